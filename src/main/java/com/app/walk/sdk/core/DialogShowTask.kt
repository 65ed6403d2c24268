/*
 * Builds a title-less Dialog around the given view, stores it in DialogHolder.dialogs under the
 * key, then shows it.
 */
package com.app.walk.sdk.core

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Shows a page's view in a dialog over the activity in front and keeps the dialog in the holder
 * under the page key, so that the page's dismiss (EventHub.onDismiss) finds and closes it. Runs
 * on the main thread.
 */
class DialogShowTask(
    private val holder: DialogHolder,
    private val activity: Activity,
    private val key: String,
    private val view: View?,
    private val extra: String?
) : Runnable {

    override fun run() {
        // A null view means there is nothing to show, so no dialog is created or stored.
        if (view == null) {
            return
        }
        // A view still attached elsewhere (the page was shown before) is taken off first.
        (view.parent as? ViewGroup)?.removeView(view)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The dialog is stored before show, so the dismiss path can find it once it is visible. An
        // existing entry for the same key is replaced, so only the newest dialog for a key can be
        // reached.
        DialogHolder.dialogs[key] = dialog
        dialog.show()
    }
}
