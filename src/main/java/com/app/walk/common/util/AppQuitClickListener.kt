/*
 * Closes the quit dialog, then runs okListener for DEFAULT_VALUE and cancelListener for any other
 * code.
 */
package com.app.walk.common.util

import android.view.View
import com.obvadex.walk.widget.AppQuitDialog

/**
 * The quit dialog's buttons: code 0 is the confirm button (leave the app), 1 is cancel. The dialog
 * closes, then the matching listener runs.
 */
class AppQuitClickListener(private val dialog: AppQuitDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Dismissed before either listener runs, so a listener that leaves the app finds the
        // dialog already closing.
        dialog.dismissAllowingStateLoss()
        if (code == AppQuitDialog.DEFAULT_VALUE) {
            dialog.okListener.invoke()
        } else {
            dialog.cancelListener.invoke()
        }
    }
}
