/*
 * Handles the monopoly board's back and plate buttons, with the index given at construction
 * choosing the action; any other index does nothing.
 */
package com.app.walk.core.support

import android.view.View
import com.obvadex.lottery.R
import com.obvadex.lottery.ui.LotteryMonopolyActivity
import com.weldeza.ads.ToastHelper

/**
 * Buttons of the monopoly board: 0 back closes the screen; 1 the plate throws the dice: the server
 * rolls (handleTurntable) and AwardVideoObserver's dice mode animates the roll and moves the
 * board. The plate stays disabled until the piece has stopped or the throw failed.
 */
class MonopolyClickListener(private val activity: LotteryMonopolyActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                // There is no check for a throw in progress here: only the disabled plate keeps a
                // second tap from starting another throw.
                if (activity.remainingCount <= 0) {
                    ToastHelper.show(activity.getString(R.string.lottery_no_draws_left_str))
                    return
                }
                // Disabled before the request; AwardVideoObserver enables it again when the throw
                // comes back null.
                activity.binding.ivPlate.isEnabled = false
                // Type 1 selects the observer's dice branch rather than its award branch.
                activity.viewModel.handleTurntable(activity.lotteryType)
                    .observe(activity, AwardVideoObserver(activity, 1))
            }
        }
    }
}
