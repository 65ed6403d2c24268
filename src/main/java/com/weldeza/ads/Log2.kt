/*
 * log and d write the same debug line, info an info line, all under one tag and only while enabled
 * is true; a null message is written as the text null.
 */
package com.weldeza.ads

import android.util.Log

/**
 * Debug log of the app's callbacks; silent unless enabled.
 */
object Log2 {
    private const val TAG = "Log2"

    @JvmField
    var enabled = false

    /** Whether debug output (stack traces of handled errors) is on. */
    val debug: Boolean
        get() = enabled

    @JvmStatic
    fun log(msg: String?) {
        if (enabled) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) {
        if (enabled) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        if (enabled) Log.i(TAG, msg.toString())
    }
}
