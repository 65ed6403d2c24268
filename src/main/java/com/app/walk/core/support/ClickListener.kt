/*
 * Handles the luck wheel's two buttons, with the index given at construction choosing the action;
 * any other index does nothing.
 */
package com.app.walk.core.support

import android.view.View
import com.obvadex.lottery.R
import com.obvadex.lottery.ui.LotteryLuckWheelActivity
import com.weldeza.ads.LotteryMarqueeObserver
import com.weldeza.ads.ToastHelper

/**
 * Buttons of the luck wheel: 0 back closes the screen; 1 the draw button asks the server for a
 * draw (handleTurntable) and hands the answer to LotteryMarqueeObserver's result mode, which
 * spins the marquee to the winning cell. The marquee stays disabled until the spin has finished
 * (ViewCallback) or the draw failed.
 */
class ClickListener(private val activity: LotteryLuckWheelActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                val marqueeView = activity.binding.marqueeView
                // A spin in progress (or a draw still on its way) takes no second draw.
                if (marqueeView.isGameRunning || !marqueeView.isEnabled) {
                    return
                }
                // The count is checked after the running check, so a tap during a spin never shows
                // the no-draws toast; a count of zero or below stops the draw.
                if (activity.remainingCount <= 0) {
                    ToastHelper.show(activity.getString(R.string.lottery_no_draws_left_str))
                    return
                }
                // Disabled before the request, so a tap made while the answer is still on its way
                // fails the isEnabled check above.
                marqueeView.isEnabled = false
                // A new observer is made for every draw and bound to the activity's lifecycle, so
                // it stops receiving once the screen is destroyed.
                activity.viewModel.handleTurntable(activity.lotteryType)
                    .observe(activity, LotteryMarqueeObserver(activity, 2))
            }
        }
    }
}
