/*
 * A shared Runnable that copies PublicHelp.TaskHandler's onReady value into its live data, so
 * observers receive the current value each time it runs.
 */
package com.app.walk.sdk.core

import com.obvadex.common.manager.PublicHelp

/**
 * What the app refreshes once the task SDK has started: the readiness it keeps in PublicHelp is
 * handed to the screens that watch it (the home tab reloads the user's info).
 */
object TaskRefresh {
    @JvmField
    val refreshAction = Runnable {
        val help = PublicHelp.TaskHandler.instance
        help.liveDataOnReady.value = help.onReady
    }
}
