/*
 * show() builds a new instance, sets the reward amount, title, button text, ad flag and confirm
 * callback on it, then adds it by tag. initViews copies these values into the binding variables
 * and views, reveals the close button after a delay, and passes flAdContainer to the task ad
 * route. The confirm callback runs only from the flDouble click, never from the close button.
 */
package com.obvadex.lottery.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.walk.ads.core.ChannelInfo
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.lottery.R
import com.obvadex.lottery.databinding.LotteryDialogRewardBinding

/**
 * 抽奖-奖励弹窗
 */
class LotteryRewardDialog :
    AbstractFragmentDialog<LotteryDialogRewardBinding>(false, false) {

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
            // Inputs live in plain fields, not fragment arguments, so a recreated instance closes
            // itself (AbstractFragmentDialog.onCreate).
            LotteryRewardDialog().apply {
                this.rewardAmount = rewardAmount
                this.okListener = okListener
                this.submitName = submitName
                this.titleName = titleName
                this.showAd = showAd
            }.also { dialog ->
                activity.supportFragmentManager.beginTransaction()
                    .add(dialog, "lotteryRewardDialog")
                    .commitAllowingStateLoss()
            }
        }
    }


    override fun useDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.lottery_dialog_reward

    private var okListener: () -> Unit = {}
    private var rewardAmount = 0
    private var showAd: Boolean = false
    private var titleName: String? = null
    private var submitName: String? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding?.run {
            // The binding's ad flag is true only when the caller asked for an ad and
            // ChannelInfo.adEnabled is also set; for example, showAd true with adEnabled false
            // gives false.
            showAd = if (this@LotteryRewardDialog.showAd) ChannelInfo.adEnabled else false
            titleName = this@LotteryRewardDialog.titleName
            submitName = this@LotteryRewardDialog.submitName
            // ivClose becomes visible 3000 ms after initViews runs; until then its visibility is
            // whatever the layout gives it.
            ivClose.postDelayed({
                ivClose.visibility = View.VISIBLE
            }, 3000)

            ivClose.setOnClickListener {
                dismiss()
            }
            // An amount of 50 shows as "+50"; if show() was never used, the default 0 shows as
            // "+0".
            tvReward.text = "+${rewardAmount}"
            flDouble.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                okListener.invoke()
                dismiss()
            }

            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskFeedTempRequestPage", ChannelInfo.feedAdWidth, ChannelInfo.feedAdHeight, flAdContainer)
        }
    }
}
