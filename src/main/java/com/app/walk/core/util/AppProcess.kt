/*
 * Holds one application for the whole process, readable from anywhere and written only by init.
 */
package com.app.walk.core.util

import android.app.Application

/**
 * The application the task SDK runs in, recorded once when the SDK is started (Logger2.initSdk).
 */
object AppProcess {
    @JvmStatic
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(app: Application?) {
        // Keeps the first non-null app: a second init, or a null argument, leaves the stored one
        // unchanged.
        if (application == null && app != null) {
            application = app
        }
    }
}
