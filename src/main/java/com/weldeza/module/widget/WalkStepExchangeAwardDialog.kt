/*
 * Shows a step-exchange reward dialog whose title is formatted from goldAmount, with the amount's
 * digits recoloured. initViews sets the ad flag and the title, then colours the amount. It posts
 * TaskRunnable2 on the close icon after 3 seconds and maps close-icon and submit clicks to
 * StepAwardClickListener codes 0 and 1. It then loads a feed ad into relayoutAd.
 */
package com.weldeza.module.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.weldeza.ads.AdConstants
import com.app.walk.common.core.StepAwardClickListener
import com.weldeza.ads.TaskRunnable2
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkStepExchangeDialogAwardBinding

/**
 * 步数兑换奖励弹窗
 */
class WalkStepExchangeAwardDialog : AbstractFragmentDialog<WalkStepExchangeDialogAwardBinding>(false, false) {

    /**
     * Stays a no-op lambda unless a caller sets it.
     */
    var callBackListener = {}
    /**
     * This must be set before the views are initialised, since initViews reads it once. It is not
     * kept in arguments, so a recreated dialog closes (AbstractFragmentDialog.onCreate).
     */
    var goldAmount: Int = 0

    override fun getLayoutId() = R.layout.walk_step_exchange_dialog_award

    override fun useDataBinding() = true

    override fun initViews() {
        binding?.let {
            it.showAd = AdConstants.SHOW_AD
            // The title has to be set before resetStateAndShowTips, which searches the title's
            // current text for the amount.
            it.titleView.text = getString(R.string.walk_exchange_gold_str, goldAmount)
            // With goldAmount 120 the search text is "120", so the colour lands on the first "120"
            // in the formatted title.
            resetStateAndShowTips(it, goldAmount.toString())

            it.closeIconImg.postDelayed(TaskRunnable2(it), 3000L)
            it.closeIconImg.setOnClickListener(StepAwardClickListener(this, GO_BACK_CODE))
            it.submitOk.setOnClickListener(StepAwardClickListener(this, CLOSE_CODE))
            //信息流广告
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskFeedTempRequestPage",
                AdConstants.AD_ID,
                AdConstants.AD_TYPE,
                it.relayoutAd,
            )
        }
    }


    /**
     * 给标题中的金币数文字着色
     */
    private fun resetStateAndShowTips(binding: WalkStepExchangeDialogAwardBinding, subText: String) {
        binding.titleView.let {
            val color = Color.parseColor("#D6591F")
            // The subText null check cannot fail for this caller, and goldAmount.toString() is
            // never empty. Colouring is skipped only when the title is empty or the amount does
            // not appear in it.
            if (it != null && subText != null && !TextUtils.isEmpty(subText)) {
                val text = it.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    // Because indexOf returns the first match, any earlier digits in the title
                    // that contain the amount get the colour instead. For example, amount 5 in
                    // "5000 steps for 5 gold" colours the first character.
                    val start = text.indexOf(subText)
                    if (start != -1) {
                        val textStyle = SpannableString(text)
                        textStyle.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            start + subText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        it.text = textStyle
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The close icon sends GO_BACK_CODE (0) and the submit button sends CLOSE_CODE (1).
         */
        const val GO_BACK_CODE = 0
        const val CLOSE_CODE = 1
    }
}
