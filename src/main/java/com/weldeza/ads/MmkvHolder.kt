package com.weldeza.ads

import com.tencent.mmkv.MMKV

/**
 * Holds the app's MMKV store ("sp_star"), which MyApplication opens once per process.
 */
object MmkvHolder {
    @JvmField
    var initialized = false

    @JvmField
    var mmkv: MMKV? = null

    /**
     * Stores a Boolean, Int, Long, Float or String under key; other values are stored as their text.
     */
    @JvmStatic
    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        val store = mmkv ?: return
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Float -> store.encode(key, value)
            else -> store.encode(key, value.toString())
        }
    }

    /**
     * Flags read and written by key; while the store is not open, reads give the default and
     * writes are dropped.
     */
    object Prefs {
        @JvmStatic
        fun getBoolean(key: String, defaultValue: Boolean): Boolean {
            return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
        }

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            mmkv?.encode(key, value)
        }
    }
}
