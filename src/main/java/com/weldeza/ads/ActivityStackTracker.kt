/*
 * Keeps the shared ActivityStack.stack in step with the activity lifecycle, and only sees events
 * once registered as lifecycle callbacks. The stack stays null until the first activity is
 * created. Each created activity is then pushed on top and each destroyed one removed, so the
 * stack holds live activities in creation order. The remaining callbacks do nothing.
 */
package com.weldeza.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

class ActivityStackTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (ActivityStack.stack == null) {
            ActivityStack.stack = Stack()
        }
        ActivityStack.stack?.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.stack?.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
