/*
 * Hands out MmkvHolder's store, which is null until it has been opened, so callers must check it.
 */
package com.weldeza.ads

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV "sp_star", opened at app start by MmkvHolder), under the name
 * the repositories read it by.
 */
object Storage {
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv
}
