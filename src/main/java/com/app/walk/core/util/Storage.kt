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
}
