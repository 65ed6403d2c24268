/*
 * Holds one shared Handler bound to the main looper, for posting work onto the UI thread.
 */
package com.weldeza.ads

import android.os.Handler
import android.os.Looper

object MainHandlerHolder {
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())
}
