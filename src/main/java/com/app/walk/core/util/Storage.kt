/*
 * Thin accessors over the SDK's stores. mmkv is read from MmkvHolder on every access, not cached,
 * so it becomes non-null as soon as the store is opened.
 */
package com.app.walk.core.util

import com.tencent.mmkv.MMKV
import com.weldeza.ads.JsonService
import com.weldeza.ads.MmkvHolder

/**
 * The app's key-value store ("sp_star", opened by MyApplication); null until then.
 */
object Storage {
    @JvmStatic
    val mmkv: MMKV?
        get() = MmkvHolder.mmkv

    /**
     * The task SDK's key-value store (JsonService), written by key and value: the task tab keeps the open
     * state of its pages there, where the open-page state list (ActionHandlerMap) reads them back.
     */
    @JvmStatic
    fun getStore(): JsonService = JsonService.Holder.instance
}
