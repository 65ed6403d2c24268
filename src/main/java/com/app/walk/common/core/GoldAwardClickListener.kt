/*
 * Closes the gold award dialog on every click; only a click with SUBMIT_OK_CODE also runs
 * callBackListener.
 */
package com.app.walk.common.core

import android.view.View
import com.weldeza.module.widget.WalkGoldAwardDialog

/**
 * Buttons of the gold award dialog: code 0 (the close icon) closes it, 1 (the button) closes it
 * and runs its callback (the video, or the reload after a claim).
 */
class GoldAwardClickListener(private val dialog: WalkGoldAwardDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Dismissed before the callback, so the callback runs with the dialog already closing.
        dialog.dismissAllowingStateLoss()
        if (code == WalkGoldAwardDialog.SUBMIT_OK_CODE) {
            dialog.callBackListener.invoke()
        }
    }
}
