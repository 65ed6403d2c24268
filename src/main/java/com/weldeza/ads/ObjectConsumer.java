/*
 * A one-method callback that takes a value and returns nothing.
 */
package com.weldeza.ads;

/**
 * Receives objects one at a time (e.g. a session reference to give back).
 *
 * @param <T> the type of the objects
 */
public interface ObjectConsumer<T> {
    void accept(T value);
}
