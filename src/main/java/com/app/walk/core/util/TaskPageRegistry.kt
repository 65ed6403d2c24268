/*
 * An eager singleton that reads WebPageManager's page map on every access. Each getter returns a
 * fresh list, so callers can change the list without touching the map.
 */
package com.app.walk.core.util

import android.view.View
import app.bridge.WebPageManager

/**
 * The task centre's pages that are open, as WebPageManager keeps them: their names (sent with
 * em.open_page) and the page views that the task, invite and withdraw screens move into their
 * containers. Read afresh on each call, so a page opened or closed since shows at once.
 */
class TaskPageRegistry private constructor() {
    val names: ArrayList<String>
        get() = ArrayList(WebPageManager.getInstance().pages.keys)

    val views: ArrayList<View>
        get() {
            val list = ArrayList<View>()
            for (session in WebPageManager.getInstance().pages.values) {
                // A page whose webView is null is left out, so views can be shorter than names.
                session.webView?.let { list.add(it) }
            }
            return list
        }

    companion object {
        private val instance = TaskPageRegistry()

        @JvmStatic
        fun getInstance(): TaskPageRegistry = instance
    }
}
