/*
 * Closes the award dialog, then runs one of its two callbacks depending on the code.
 */
package com.app.walk.common.core

import android.view.View
import com.weldeza.module.widget.WalkAwardDialog

/**
 * Buttons of the walk award dialog: code 0 (the close icon) closes it and runs its cancel
 * callback, 1 (the confirm button) closes it and runs its callback.
 */
class AwardClickListener(private val dialog: WalkAwardDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
        dialog.dismissAllowingStateLoss()
        // Only SUBMIT_OK_CODE runs callBackListener; every other code runs cancelCallBack.
        if (code == WalkAwardDialog.SUBMIT_OK_CODE) {
            dialog.callBackListener.invoke()
        } else {
            dialog.cancelCallBack.invoke()
        }
    }
}
