/*
 * A single-method function type mapping a value of T to a U.
 */
package com.weldeza.ads;

/**
 * Works on an object and returns what it made of it.
 *
 * @param <T> the type of the objects taken
 * @param <U> the type of the results
 */
public interface ObjectProcessor<T, U> {
    U apply(T value);
}
