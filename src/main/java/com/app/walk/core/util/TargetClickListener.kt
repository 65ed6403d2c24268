package com.app.walk.core.util

import android.view.View
import com.obvadex.challenge.popupWindow.ApplySuccessPopupWindow

/**
 * Click handler of the challenge's sign-up views; the constructor picks the target it acts on.
 * For the sign-up success popup, the confirm button runs the popup's callback and closes it.
 */
class TargetClickListener(private val popup: ApplySuccessPopupWindow) : View.OnClickListener {

    override fun onClick(view: View?) {
        popup.callback.invoke()
        // Allowing state loss lets the dismiss go through after the host saved its state.
        popup.dismissAllowingStateLoss()
    }
}
