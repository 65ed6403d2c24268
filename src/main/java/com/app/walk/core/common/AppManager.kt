/*
 * killAll is the only member; it works in place on the shared ActivityStack list.
 */
package com.app.walk.core.common

import com.weldeza.ads.ActivityStack

/**
 * The app's live activities (ActivityStack, kept by ActivityStackTracker).
 */
object AppManager {
    /**
     * Finishes every live activity, newest first, and empties the stack.
     */
    @JvmStatic
    fun killAll() {
        val stack = ActivityStack.stack ?: return
        // Loops over a reversed copy, so the stack may change while activities finish without
        // breaking the loop.
        for (activity in stack.toList().asReversed()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        stack.clear()
    }
}
