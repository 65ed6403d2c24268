/*
 * Closes the red packet dialog on every click; only DEFAULT_CODE also runs callBackListener, and
 * any other code just closes it.
 */
package com.app.walk.common.core

import android.view.View
import com.weldeza.module.widget.WalkNewsAwardDialog

/**
 * Buttons of the new-user red packet dialog: code 0 (open) closes it and runs its callback, the
 * reward video; 1 (the close icon) and 2 (the cancel text) only close it.
 */
class NewsAwardClickListener(private val dialog: WalkNewsAwardDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // dismissAllowingStateLoss avoids an exception when the host has already saved its state.
        dialog.dismissAllowingStateLoss()
        if (code == WalkNewsAwardDialog.DEFAULT_CODE) {
            dialog.callBackListener.invoke()
        }
    }
}
