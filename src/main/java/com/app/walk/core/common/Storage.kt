/*
 * Thin facade over MmkvHolder; each member looks up the store at call time, so before the store
 * opens mmkv reads null and remove does nothing.
 */
package com.app.walk.core.common

import com.tencent.mmkv.MMKV
import com.weldeza.ads.MmkvHolder

/**
 * The app's key-value store (the MMKV that MmkvHolder opens), with put and remove by key.
 */
object Storage {
    @JvmStatic
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv

    @JvmStatic
    fun put(key: String, value: Any) {
        MmkvHolder.put(key, value)
    }

    @JvmStatic
    fun remove(key: String) {
        MmkvHolder.mmkv?.removeValueForKey(key)
    }
}
