/*
 * Holds one process-wide stack of live activities, which stays null until something assigns it.
 */
package com.weldeza.ads

import android.app.Activity
import java.util.Stack

/**
 * The activities that are alive, oldest first; ActivityStackTracker keeps it.
 */
object ActivityStack {
    @JvmField
    var stack: Stack<Activity>? = null
}
