/*
 * Writes info lines to the Android log under one tag, and only while enabled is true; enabled
 * starts false.
 */
package com.app.walk.lib.common

import android.util.Log

/**
 * The task centre's log calls; nothing is written while enabled is false.
 */
object Logger2 {
    private const val TAG = "TaskCenter"

    @JvmField
    var enabled = false

    @JvmStatic
    fun info(msg: String?) {
        // Log.i needs a non-null message, so null is logged as the text null.
        if (enabled) Log.i(TAG, msg ?: "null")
    }
}
