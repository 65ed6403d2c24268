/*
 * Posts each toast to the main looper, so callers on any thread can show one; with no application
 * from UserSession it shows nothing and posts nothing.
 */
package com.weldeza.ads

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from any thread: the toast is shown on the main thread with the application
 * context.
 */
object ToastHelper {
    @JvmStatic
    fun show(msg: String) {
        val app = UserSession.getApplication() ?: return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
