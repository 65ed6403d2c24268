/*
 * Shows a gold reward dialog set up through plain properties, which the companion's show assigns
 * before it adds the fragment. initViews reads them only once. It copies them into the data
 * binding, posts TaskRunnable2 on the close icon after 3 seconds and maps close-icon and
 * submit-layout clicks to GoldAwardClickListener codes 0 and 1. Finally it loads a feed ad into
 * relayoutAd.
 */
package com.weldeza.module.widget

import androidx.fragment.app.FragmentActivity
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.utils.isRepeatClick
import com.weldeza.ads.AdConstants
import com.app.walk.common.core.GoldAwardClickListener
import com.weldeza.ads.TaskRunnable2
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkGoldDialogAwardBinding

/**
 * 走一走金币奖励弹窗
 */
class WalkGoldAwardDialog : AbstractFragmentDialog<WalkGoldDialogAwardBinding>(false, false) {

    var award: Int = 0
    var showAd: Boolean = false
    var titleStr: String = ""
    var submitStr: String = ""
    var callBackListener = {}

    override fun initViews() {
        binding?.let {
            it.award = award
            // The binding's flag is true only when the caller asked for an ad and
            // AdConstants.SHOW_AD is also true; passing false always yields false.
            it.showAd = if (showAd) AdConstants.SHOW_AD else showAd

            it.titleStr = titleStr
            it.submit = submitStr

            it.closeIconImg.postDelayed(TaskRunnable2(it), 3000L)
            it.closeIconImg.setOnClickListener(GoldAwardClickListener(this, DEFAULT_CODE))
            it.submitLayout.setOnClickListener(GoldAwardClickListener(this, SUBMIT_OK_CODE))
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


    override fun getLayoutId(): Int = R.layout.walk_gold_dialog_award

    override fun useDataBinding(): Boolean {
        return true
    }

    companion object {

        /**
         * 展示金币奖励弹窗
         * @param award 奖励
         * @param showAd 是否显示广告
         * @param titleStr 奖励标题
         * @param submitStr 领取奖励标题
         * @param callback 领取奖励回调
         */
        @JvmStatic
        fun show(
            mActivity: FragmentActivity?,
            award: Int,
            showAd: Boolean,
            titleStr: String?,
            submitStr: String?,
            callback: () -> Unit
        ) {
            // With a null activity nothing is shown and the callback is never invoked.
            mActivity?.let {
                // The repeat check uses the same string as the fragment tag, so any call it flags
                // as a repeat is dropped before a second dialog is built.
                if ("WalkGoldAwardDialog".isRepeatClick()) {
                    return
                }
                // These fields are plain properties rather than arguments. If the fragment is
                // recreated, they are lost and the dialog closes (AbstractFragmentDialog.onCreate).
                val dialog = WalkGoldAwardDialog()
                dialog.callBackListener = callback
                // Null titles become empty strings, so the binding never receives null text.
                dialog.titleStr = titleStr ?: ""
                dialog.submitStr = submitStr ?: ""
                dialog.award = award
                dialog.showAd = showAd

                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state; in that case the transaction may be lost on restore.
                it.supportFragmentManager.beginTransaction().add(dialog, "WalkGoldAwardDialog")
                    .commitAllowingStateLoss()
            }
        }

        /**
         * Lets GoldAwardClickListener tell the close icon (0) from the submit layout (1).
         */
        const val DEFAULT_CODE = 0
        const val SUBMIT_OK_CODE = 1
    }
}
