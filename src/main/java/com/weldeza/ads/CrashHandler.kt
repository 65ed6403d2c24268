/*
 * Singleton uncaught-exception handler that logs the thread name and the throwable, then forwards
 * both to defaultHandler. That public field starts as null, so nothing is forwarded until it is
 * assigned.
 */
package com.weldeza.ads

import android.content.Context

/**
 * The process's uncaught-exception handler: logs the crash, then hands it to the handler that was
 * installed before it, so the platform still ends the process as usual.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    @JvmField
    var context: Context? = null

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger2.log("crash in ${thread.name}: $throwable")
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
