/*
 * One listener class serves three click targets. The private constructor pairs a kind code with
 * its target, and each public constructor fixes the code, so the cast in onClick always matches
 * the target. Kinds 1 and 2 both start the same reward video and never touch their view model.
 */
package com.app.walk.core.util

import android.view.View
import com.obvadex.arouter.ARouteHelper
import com.obvadex.challenge.popupWindow.ApplySuccessPopupWindow
import com.obvadex.challenge.viewModel.StandardCenteredViewModel
import com.obvadex.challenge.viewModel.StandardEightViewModel
import com.weldeza.ads.AdConstants

/**
 * Click handler of the challenge's sign-up views; the constructor picks the target it acts on.
 * For the sign-up success popup, the confirm button runs the popup's callback and closes it. On the
 * 3000 and 8000 step pages, the sign-up button plays the reward video; once it has been watched the
 * task module calls back /challenge/videoSuccess, which signs the user up.
 */
class TargetClickListener private constructor(private val kind: Int, private val target: Any) :
    View.OnClickListener {

    /**
     * Codes: 0 is the popup, 1 the centered model and 2 the eight model.
     */
    constructor(popup: ApplySuccessPopupWindow) : this(0, popup)
    constructor(model: StandardCenteredViewModel) : this(1, model)
    constructor(model: StandardEightViewModel) : this(2, model)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val popup = target as ApplySuccessPopupWindow
                // The callback runs before the dismiss, so it still sees the popup open.
                popup.callback.invoke()
                // Allowing state loss lets the dismiss go through after the host saved its state.
                popup.dismissAllowingStateLoss()
            }
            else -> {
                // Sends a zero id and value; the only thing this video carries back is the
                // challenge success route.
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskVideoRequestPage",
                    AdConstants.WATCH_VIDEO,
                    AdConstants.CHALLENGE_POSITION,
                    0L,
                    0,
                    "/challenge/videoSuccess"
                )
            }
        }
    }
}
