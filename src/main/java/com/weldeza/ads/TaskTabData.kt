/*
 * Both fields are public, mutable and null until set. tag only reads name, so it is null when no
 * name has been given.
 */
package com.weldeza.ads

import android.view.View

/**
 * A task-centre page as the task module hands it out through TaskModuleInit.stateLiveData: the
 * name of the screen it is for (the tag the screens read, e.g. one containing "withdraw" or
 * "invite") and the view to show. Posted as a TaskModuleEvent (TaskRunnable kind 23), which sets
 * the name.
 */
open class TaskTabData {
    @JvmField
    var name: String? = null

    @JvmField
    var view: View? = null

    /** The screens read the name as the page's tag. */
    val tag: String?
        get() = name
}
