/*
 * Reacts to the monopoly board's server answers, and the type fixed at construction decides how
 * each value is read. For type 0, a present award opens the activity's result dialog. The dialog
 * gets the award's id and gold, a button text built from its min and max, a path and an event
 * name. For any other type, a present dice result starts a spin of the dice image whose listener
 * carries the rolled number onward.
 */
package com.app.walk.core.support

import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Observer
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.MarqueeAwardBean
import com.obvadex.lottery.bean.MarqueeResultBean
import com.obvadex.lottery.ui.LotteryMonopolyActivity
import com.weldeza.ads.DiceAnimationListener
import com.weldeza.ads.ToastHelper

/**
 * Observer of the monopoly board's two server answers; type says which: 0 the claimed award
 * (getTurntableGold, a MarqueeAwardBean), 1 a dice throw (handleTurntable, a MarqueeResultBean).
 */
class AwardVideoObserver(private val activity: LotteryMonopolyActivity, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is checked only against the class, so a value of another type throws
                // ClassCastException: an observer of type 0 must only see award data or null.
                val award = value as MarqueeAwardBean?
                // A null award only shows a toast; no dialog is opened.
                if (award == null) {
                    ToastHelper.show("data error !!")
                    return
                }
                activity.showResultDialog(
                    award.id,
                    award.gold,
                    activity.getString(R.string.lottery_submit_btn_str, award.min, award.max),
                    activity.getString(R.string.lottery_award_gold),
                    "/lottery/videoDoubleSuccess",
                    "walk_monopolyMoreAwardPage_click"
                )
            }
            else -> {
                // Every type other than 0 lands here, so such an observer must only receive a
                // MarqueeResultBean or null.
                val result = value as MarqueeResultBean?
                // A failed throw gives the plate back.
                if (result == null) {
                    activity.binding.ivPlate.isEnabled = true
                    return
                }
                Log2.info("dice=${result.num}")
                // The dice spins, then DiceAnimationListener shows the face and moves the piece.
                val animator = ObjectAnimator.ofFloat(activity.binding.ivDice, View.ROTATION, 0f, 720f)
                // Over 800 ms the 0 to 720 degree rotation makes two full turns of 400 ms each, so
                // the dice ends at its starting angle.
                animator.duration = 800L
                // The rolled number travels only to the listener; the spin itself is the same for
                // every roll.
                animator.addListener(DiceAnimationListener(result.num, activity))
                animator.start()
            }
        }
    }
}
