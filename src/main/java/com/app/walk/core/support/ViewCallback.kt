package com.app.walk.core.support

import com.obvadex.lottery.R
import com.obvadex.lottery.ui.LotteryLuckWheelActivity
import com.obvadex.lottery.widget.LotteryEmptyDialog
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawView

/**
 * Called when the wheel stops. It re-enables the wheel, uses up one draw, and shows the prize at
 * position (an index into the activity's dataList): type 3 is the empty dialog, any other the
 * reward dialog, whose video claims the prize through "/lottery/videoSuccess".
 */
class ViewCallback(private val activity: LotteryLuckWheelActivity) :
    MarqueeDrawView.AnimationFinishListener {
    override fun onFinished(index: Int) {
        activity.binding.marqueeView.isEnabled = true
        Log2.debug("position=$index")
        activity.remainingCount--
        activity.binding.setNumb(activity.remainingCount)
        val picture = activity.dataList[index].picture!!
        if (picture.type == 3) {
            LotteryEmptyDialog.show(activity)
        } else {
            activity.showResultDialog(
                picture.id,
                picture.num,
                activity.getString(R.string.award_get_str),
                activity.getString(R.string.award_get_str),
                "/lottery/videoSuccess",
                "walk_lotteryAwardPage_click"
            )
        }
    }
}
