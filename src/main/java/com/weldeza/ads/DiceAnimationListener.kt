/*
 * Animator listener that, when a dice roll animation ends, shows the matching dice face on the
 * activity and advances its board.
 */
package com.weldeza.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.obvadex.lottery.R
import com.obvadex.lottery.ui.LotteryMonopolyActivity

class DiceAnimationListener(@JvmField val diceFace: Int, @JvmField val activity: LotteryMonopolyActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Show the rolled face, then move the board on by that many steps
        when (diceFace) {
            1 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon1)
            2 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon2)
            3 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon3)
            4 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon4)
            5 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon5)
            6 -> activity.binding.ivDice.setImageResource(R.mipmap.lottery_icon_dice_icon6)
        }
        // Faces outside 1 to 6 leave the image unchanged but still move the position, e.g.
        // position 3 plus face 4 becomes 7.
        activity.currentPosition += diceFace
        // The spin reads the updated field, so the increment must come first; the new total is
        // passed as is.
        activity.spinToPosition(activity.currentPosition)
    }
}
