/*
 * Shows a reward dialog whose amount is read from the fragment arguments under "award". initViews
 * binds that amount as a string together with AdConstants.SHOW_AD. It maps the submit button,
 * close image and cancel text to NewsAwardClickListener codes 0, 1 and 2. It also starts a
 * rotation animation on the background light image.
 */
package com.weldeza.module.widget

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.weldeza.ads.AdConstants
import com.app.walk.common.core.NewsAwardClickListener
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkNewsAwardActivityBinding

/**
 * 奖励弹窗，奖励数从参数 award 读取
 */
class WalkNewsAwardDialog : AbstractFragmentDialog<WalkNewsAwardActivityBinding>(false, false) {

    var award: Int = 0
    var callBackListener = {}

    override fun useDataBinding() = true
    override fun isCancelOutside() = true
    override fun getLayoutId() = R.layout.walk_news_award_activity

    override fun initViews() {
        // This overwrites the property, so a value assigned to award directly is replaced by the
        // argument, or by 0 when there are no arguments or no such key.
        award = arguments?.getInt("award", 0) ?: 0
        binding?.apply {
            showAd = AdConstants.SHOW_AD
            this.award = this@WalkNewsAwardDialog.award.toString()

            submitBtnView.setOnClickListener(NewsAwardClickListener(this@WalkNewsAwardDialog, DEFAULT_CODE))
            closeImgView.setOnClickListener(NewsAwardClickListener(this@WalkNewsAwardDialog, SUBMIT_TWO_CODE))
            cancelTextView.setOnClickListener(NewsAwardClickListener(this@WalkNewsAwardDialog, SUBMIT_THREE_CODE))
        }
        // With no context attached the animation is skipped, but the click handlers are still set.
        context?.let { context ->
            AnimationUtils.loadAnimation(
                context,
                R.anim.walk_light_rotate
            ).apply {
                // The linear interpolator makes the rotation turn at a constant rate instead of
                // easing in and out.
                val interpolator = LinearInterpolator()
                this.interpolator = interpolator
                binding?.bgLightImgView?.startAnimation(this)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val SUBMIT_TWO_CODE = 1
        const val SUBMIT_THREE_CODE = 2
    }
}
