/*
 * Clears FLAG_NOT_FOCUSABLE from the dialog's window when it shows; a dialog with no window is
 * skipped.
 */
package com.app.walk.core.util

import android.app.Dialog
import android.content.DialogInterface
import android.view.WindowManager

/**
 * The window is shown without focus (so the system bars stay as the screen set them); once it is
 * shown it takes focus again, so its views can be used.
 */
class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
