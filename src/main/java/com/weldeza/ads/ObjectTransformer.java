/*
 * A single-method conversion from T to U, the same shape as ObjectProcessor.
 */
package com.weldeza.ads;

/**
 * Turns an object into another form (e.g. a report event into the bytes it is sent in).
 *
 * @param <T> the type of the objects taken
 * @param <U> the type they are turned into
 */
public interface ObjectTransformer<T, U> {
    U apply(T value);
}
