/*
 * It has one abstract method, so a lambda or method reference can implement it.
 */
package com.weldeza.ads;

/**
 * Receives values one at a time, e.g. a value that is about to be replaced.
 *
 * @param <V> the type of the values
 */
public interface ValueConsumer<V> {
    void accept(V value);
}
