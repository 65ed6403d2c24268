/*
 * A single-method conversion from payload type T to U, shaped like ObjectTransformer.
 */
package com.weldeza.ads;

/**
 * Turns a payload into the form it is sent in (e.g. a report into its bytes).
 *
 * @param <T> the payload type
 * @param <U> the type it is turned into
 */
public interface PayloadTransformer<T, U> {
    U apply(T payload);
}
