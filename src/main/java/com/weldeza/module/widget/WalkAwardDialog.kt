/*
 * Shows a reward dialog whose title comes from a string resource, with the part that matches a
 * second resource recoloured. initViews does nothing when binding is null. Otherwise it fills the
 * title, posts TaskRunnable2 on the close icon after 3 seconds and again on the content view after
 * 10 seconds, and maps close-icon and submit clicks to AwardClickListener codes 0 and 1. It also
 * asks the route provider to load a feed ad into relayoutAd.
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
import com.app.walk.common.core.AwardClickListener
import com.weldeza.ads.TaskRunnable2
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkAwardLayoutBinding

/**
 * 走步奖励弹窗
 */
class WalkAwardDialog : AbstractFragmentDialog<WalkAwardLayoutBinding>(false, false) {

    /**
     * Both callbacks start as no-op lambdas, so a caller who never sets them gets no reaction from
     * them.
     */
    var callBackListener = {}
    var cancelCallBack = {}

    override fun getLayoutId(): Int = R.layout.walk_award_layout

    override fun useDataBinding(): Boolean = true

    override fun initViews() {
        binding?.let {
            resetStateAndShowTips(it)

            it.closeIconImg.postDelayed(TaskRunnable2(it), 3000L)
            it.closeIconImg.setOnClickListener(AwardClickListener(this, DEFAULT_CODE))
            it.submitOk.setOnClickListener(AwardClickListener(this, SUBMIT_OK_CODE))
            //信息流广告
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskFeedTempRequestPage",
                AdConstants.AD_ID,
                AdConstants.AD_TYPE,
                it.relayoutAd,
            )

            // This second runnable wraps the dialog itself rather than the binding, and fires 10
            // seconds after the views are set up.
            it.content.postDelayed(TaskRunnable2(this), 10000L)
        }
    }

    /**
     * 设置标题文字，并给其中的金币数文字着色
     */
    private fun resetStateAndShowTips(binding: WalkAwardLayoutBinding) {
        binding.titleView.text = getString(R.string.walk_gold_big_content_str)

        binding.titleView.let {
            val subText = getString(R.string.walk_gold_coun_numb_str)
            val color = Color.parseColor("#D6591F")
            if (it != null && subText != null && !TextUtils.isEmpty(subText)) {
                val text = it.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    // Only the first occurrence is coloured. For example, a title of "Earn 88
                    // gold" with subText "88" gives start 5 and a span over indices 5 to 7.
                    val start = text.indexOf(subText)
                    if (start != -1) {
                        val textStyle = SpannableString(text)
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text
                        // inserted at either edge of the span.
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
         * Passed to AwardClickListener so that it can tell a close-icon click (0) from a submit
         * click (1).
         */
        const val DEFAULT_CODE = 0
        const val SUBMIT_OK_CODE = 1
    }
}
