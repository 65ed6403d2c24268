/*
 * Handles the award that opening one envelope returns. It updates the view model's envelope count
 * and list, refreshes the adapter and publishes the new count. Then it asks the view model to show
 * the result dialog. The id given at construction picks which entry is marked open.
 */
package com.app.walk.core.util

import androidx.lifecycle.Observer
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.MarqueeAwardBean
import com.obvadex.lottery.bean.RedPacketBean
import com.obvadex.lottery.ui.LotteryRedPacketActivity
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel
import com.weldeza.ads.ToastHelper

/**
 * Shows the award of an opened red envelope (with the "double through a video" button), counts
 * the envelope off the ones left and shows it as opened.
 */
class DrawResultObserver(private val viewModel: LotteryRedPacketViewModel, private val redId: Long) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val award = value as MarqueeAwardBean?
        if (award == null) {
            ToastHelper.show("data error !!")
            return
        }
        val activity = viewModel.hostActivity
        // With no host activity both texts are empty, and the dialog is still requested.
        val btnText = activity?.getString(R.string.lottery_submit_btn_str, award.min, award.max) ?: ""
        val awardText = activity?.getString(R.string.lottery_award_gold) ?: ""
        viewModel.redPacketListData?.let { data ->
            if (data.sum > 0) {
                // Decrements only while sum is above 0, so a count already at 0 stays at 0.
                data.sum--
            }
            // Only the first entry with the matching id is marked open; when no entry matches,
            // nothing changes.
            data.goldCoin?.find { it.id == redId }?.isOpen = RedPacketBean.OPEN_YES
            (activity as? LotteryRedPacketActivity)?.adapter?.notifyDataSetChanged()
            // Set through value rather than postValue, so this observer must run on the main
            // thread.
            viewModel.resultLiveData.value = data.sum
        }
        viewModel.onResultDiaLog(
            award.id, award.gold, btnText, awardText,
            "/lottery/videoDoubleSuccess", "walk_redEnvelopeMoreAwardPage_click"
        )
    }
}
