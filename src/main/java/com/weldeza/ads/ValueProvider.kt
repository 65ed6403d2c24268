/*
 * A single-method interface that hands out a T each time get is called.
 */
package com.weldeza.ads

/**
 * Hands out a value on request (SingletonProvider gives the shared ProvidedValue).
 */
interface ValueProvider<T> {
    fun get(): T
}
