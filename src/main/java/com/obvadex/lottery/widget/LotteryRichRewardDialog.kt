/*
 * Works the same way as LotteryRewardDialog, but inflates lottery_rich_dialog_reward and is added
 * under the tag "LotteryRichRewardDialog". show() fills the fields, and initViews moves them into
 * the binding. The close icon appears after three seconds, and the flDouble click runs the
 * caller's callback and then closes. flAdContainer is handed to ARouteHelper.routeProvider with
 * the feed ad size.
 */
package com.obvadex.lottery.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.walk.ads.core.ChannelInfo
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.lottery.R
import com.obvadex.lottery.databinding.LotteryRichDialogRewardBinding

/**
 * 抽奖-Rich奖励弹窗
 */
class LotteryRichRewardDialog :
    AbstractFragmentDialog<LotteryRichDialogRewardBinding>(false, false) {

    companion object {

        const val DEFAULT_VALUE = 0
        fun show(
            activity: FragmentActivity,
            showAd: Boolean,
            rewardAmount: Int,
            submitName: String?,
            titleName: String?,
            okListener: () -> Unit
        ) {
            // Values are set on fields before the add, not passed as arguments, so a recreated
            // dialog closes itself (AbstractFragmentDialog.onCreate).
            LotteryRichRewardDialog().apply {
                this.rewardAmount = rewardAmount
                this.okListener = okListener
                this.submitName = submitName
                this.titleName = titleName
                this.showAd = showAd
            }.also { dialog ->
                activity.supportFragmentManager.beginTransaction()
                    .add(dialog, "LotteryRichRewardDialog")
                    .commitAllowingStateLoss()
            }
        }
    }


    override fun useDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.lottery_rich_dialog_reward

    private var okListener: () -> Unit = {}
    private var rewardAmount = 0
    private var showAd: Boolean = false
    private var titleName: String? = null
    private var submitName: String? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding?.run {
            // The ad flag in the layout requires both the caller's request and
            // ChannelInfo.adEnabled; for example, a request of true with ads disabled shows no ad.
            showAd = (if (this@LotteryRichRewardDialog.showAd) ChannelInfo.adEnabled else false)
            titleName = this@LotteryRichRewardDialog.titleName
            submitName = this@LotteryRichRewardDialog.submitName
            // The close icon only turns visible after a 3000 ms delay, so the user cannot close
            // the dialog that way before then unless the layout already shows it.
            ivClose.postDelayed({
                ivClose.visibility = View.VISIBLE
            }, 3000)

            ivClose.setOnClickListener {
                dismiss()
            }
            // For example, rewardAmount 120 renders as "+120".
            tvReward.text = "+${rewardAmount}"
            flDouble.setOnClickListener {
                // okListener is invoked first and dismiss second, so the caller's work starts
                // before the dialog is removed.
                okListener.invoke()
                dismiss()
            }

            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskFeedTempRequestPage", ChannelInfo.feedAdWidth, ChannelInfo.feedAdHeight, flAdContainer)
        }
    }
}
