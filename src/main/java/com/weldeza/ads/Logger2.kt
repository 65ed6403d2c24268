package com.weldeza.ads

import android.util.Log

/**
 * The app's log switch and log calls; nothing is written while enabled is false.
 */
object Logger2 {
    private const val TAG = "walk"

    @JvmField
    var enabled = false

    /** Same as enabled, under the names some callers read. */
    @JvmStatic
    val isDebug: Boolean
        get() = enabled

    @JvmStatic
    val DEBUG: Boolean
        get() = enabled

    @JvmStatic
    fun log(msg: String?) {
        if (enabled) Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        if (enabled) Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun logData(msg: String?) {
        if (enabled) Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        if (enabled) Log.d(tag ?: TAG, msg ?: "null")
    }
}
