/*
 * Extends DnApp and registers one ActivityStackTracker to receive all activity lifecycle callbacks
 * at startup.
 */
package com.obvadex.common

import com.weldeza.ads.ActivityStackTracker
import com.obvadex.base.DnApp

open class BaseApplication : DnApp() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityStackTracker())
    }
}
