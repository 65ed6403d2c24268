package com.weldeza.ads

import android.view.View

/**
 * A task-centre page as the task SDK hands it out through its state LiveData: the page's tag
 * (which screen it belongs to, e.g. one containing "withdraw") and the view to show.
 */
open class TaskTabData {
    @JvmField
    var tag: String? = null

    @JvmField
    var view: View? = null
}
