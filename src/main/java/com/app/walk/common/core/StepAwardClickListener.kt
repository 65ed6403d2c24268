/*
 * Closes the step-exchange award dialog on every click; callBackListener runs only when the code
 * equals WalkStepExchangeAwardDialog.CLOSE_CODE.
 */
package com.app.walk.common.core

import android.view.View
import com.weldeza.module.widget.WalkStepExchangeAwardDialog

/**
 * Buttons of the step-exchange award dialog: code 0 (the close icon) closes it, 1 (the confirm
 * button) closes it and runs its callback, the reward video.
 */
class StepAwardClickListener(private val dialog: WalkStepExchangeAwardDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        // Any other code only dismisses the dialog; no cancel callback is run here.
        if (code == WalkStepExchangeAwardDialog.CLOSE_CODE) {
            dialog.callBackListener.invoke()
        }
    }
}
