/*
 * Holds process-wide state. register takes no lock itself, and the fields are not volatile.
 */
package com.app.walk.core.util

import android.content.Context

/**
 * Where the SDK's reports go: the application context and the settings the SDK was started with, registered under
 * [lock] when the SDK starts.
 */
object ReportCenter {
    @JvmField
    val lock = Any()

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var config: SdkConfig? = null
        private set

    @JvmStatic
    fun register(ctx: Context, c: SdkConfig?) {
        // Keeps the application context so no activity is held for the life of the process.
        context = ctx.applicationContext ?: ctx
        config = c
    }
}
