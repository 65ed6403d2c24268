/*
 * mmkv is fetched from MmkvHolder on each access, so it stops being null once the store has been
 * opened.
 */
package com.app.walk.common.util

import com.tencent.mmkv.MMKV
import com.weldeza.ads.MmkvHolder

/**
 * The app's key-value store ("sp_star", opened by MyApplication); null until then.
 */
object Storage {
    @JvmStatic
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv

    object Prefs {
        /** Nothing is stored while the store is not open. */
        @JvmStatic
        fun putInt(key: String, value: Int) {
            mmkv?.encode(key, value)
        }
    }
}
