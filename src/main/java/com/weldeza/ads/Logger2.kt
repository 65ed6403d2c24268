package com.weldeza.ads

import android.util.Log

/**
 * The app's log switch and log calls; nothing is written while enabled is false.
 */
object Logger2 {
    private const val TAG = "walk"

    @JvmField
    var enabled = false

    /** Whether debug output (stack traces of handled errors) is on. */
    val isDebug: Boolean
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
}
