package com.app.walk.core.util

import android.view.View

/**
 * The task centre's pages that are open: their names (sent with em.open_page) and the page views
 * that the task, invite and withdraw screens move into their containers.
 */
class TaskPageRegistry private constructor() {
    @JvmField
    val names: ArrayList<String> = ArrayList()

    @JvmField
    val views: ArrayList<View> = ArrayList()

    companion object {
        private val instance = TaskPageRegistry()

        @JvmStatic
        fun getInstance(): TaskPageRegistry = instance
    }
}
