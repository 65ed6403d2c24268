/*
 * A singleton logger gated by a public flag; a null message is logged as the text null.
 */
package com.app.walk.sdk.core

import android.util.Log

/**
 * The task SDK's debug log; nothing is written while enabled is false.
 */
object Log2 {
    private const val TAG = "TaskSdk"

    @JvmField
    var enabled = false

    @JvmStatic
    fun log(msg: String?) {
        if (enabled) Log.d(TAG, msg ?: "null")
    }
}
