/*
 * Closes the dialog before running a listener, allowing state loss so the tap still works after
 * the host has saved its state.
 */
package com.app.walk.common.util

import android.view.View
import com.obvadex.walk.widget.DealDialog

/**
 * The agreement dialog's buttons: code 0 is disagree, 1 is agree. The dialog closes, then the
 * matching listener runs.
 */
class DealClickListener(private val dialog: DealDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        // Any code other than 1 counts as disagree.
        if (code == 1) {
            dialog.agreeListener?.invoke()
        } else {
            dialog.disagreeListener?.invoke()
        }
    }
}
