/*
 * Adds a lottery fallback dialog to the activity's fragment manager under the tag
 * "LotteryEmptyDialog". Once its views exist, the button closes it, and flAdContainer goes to
 * ARouteHelper.routeProvider along with two task route paths and the feed ad size from
 * ChannelInfo.
 */
package com.obvadex.lottery.widget

import androidx.fragment.app.FragmentActivity
import com.app.walk.ads.core.ChannelInfo
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.lottery.R
import com.obvadex.lottery.databinding.LotteryDialogEmptyBinding

/**
 * 抽奖兜底弹窗
 */
class LotteryEmptyDialog : AbstractFragmentDialog<LotteryDialogEmptyBinding>(false, false) {

    companion object {

        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun show(activity: FragmentActivity) {
            LotteryEmptyDialog().also { dialog ->
                activity.supportFragmentManager.beginTransaction()
                    .add(dialog, "LotteryEmptyDialog")
                    .commitAllowingStateLoss()
            }
        }
    }


    override fun useDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.lottery_dialog_empty

    override fun initViews() {
        binding?.run {
            tvBtnText.setOnClickListener {
                dismiss()
            }

            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskFeedTempRequestPage", ChannelInfo.feedAdWidth, ChannelInfo.feedAdHeight, flAdContainer)
        }
    }
}
