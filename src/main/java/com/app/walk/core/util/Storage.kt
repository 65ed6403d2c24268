package com.app.walk.core.util

import com.tencent.mmkv.MMKV
import com.weldeza.ads.MmkvHolder

/**
 * The app's key-value store ("sp_star", opened by MyApplication); null until then.
 */
object Storage {
    @JvmStatic
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv

    /** The same store, written by key and value (put: Boolean, Int, Long, Float, else as text). */
    @JvmStatic
    fun getStore(): MmkvHolder = MmkvHolder
}
