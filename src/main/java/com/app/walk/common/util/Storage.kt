package com.app.walk.common.util

import com.tencent.mmkv.MMKV
import com.weldeza.ads.MmkvHolder

/**
 * The app's key-value store (the MMKV that MmkvHolder opens).
 */
object Storage {
    @JvmStatic
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv
}
