/*
 * Shows the challenge rules screen. Its only setup is the title text and the system bar style.
 */
package com.obvadex.challenge.ui

import com.weldeza.ads.ImmersionState
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.R
import com.obvadex.challenge.databinding.ChallengeRuleActivityBinding
import com.obvadex.common.BaseLanguageActivity
import com.gyf.immersionbar.BarHide

class ChallengeRuleActivity :
    BaseLanguageActivity<ChallengeRuleActivityBinding, BaseViewModel<*>>() {
    override fun initData() {
        dataBinding.titleBar.setTitle(getString(R.string.challenge_rule_hint_title))
    }

    /**
     * Unlike the record screen, this screen asks for dark status bar icons
     * (`statusBarDarkFont(true, …)`), while still hiding the navigation bar.
     */
    override fun getLayoutId2(): Int {
        val immersion = ImmersionState.with(this)
        immersion.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersion.fullScreen(false)
        immersion.statusBarDarkFont(true, 0.2f)
        immersion.init()
        return R.layout.challenge_rule_activity
    }
}
