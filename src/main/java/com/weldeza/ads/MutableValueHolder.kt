/*
 * Value holder whose value can also be replaced through setValue.
 */
package com.weldeza.ads

/**
 * 可设置值的ValueHolder
 */
interface MutableValueHolder<T> : TypedFlow<T>, ValueProvider<T> {
    fun setValue(value: T)
}
