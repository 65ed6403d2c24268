/*
 * Shows a single service question and its answer. initData reads both from the launching intent's
 * "question" and "answer" extras, styles the title bar like MineServiceActivity, and pushes the
 * two strings into the binding for the layout to display. The bar setup in getLayoutId matches the
 * list screen.
 */
package com.obvadex.mine.ui

import com.weldeza.ads.ImmersionState
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineServiceDetailActivityBinding
import com.gyf.immersionbar.BarHide

class MineServiceDetailActivity : BaseLanguageActivity<MineServiceDetailActivityBinding, BaseViewModel<*>>() {
    /**
     * These are nullable because getStringExtra returns null for a missing extra, which replaces
     * the empty default.
     */
    var question:String? = ""
    var answer:String? = ""
    override fun getLayoutId(): Int {
        val immersionState = ImmersionState.with(this)
        immersionState.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionState.statusBarDarkFont(false)
        immersionState.autoDarkModeEnable(false, 0.2f)
        immersionState.init()
        return R.layout.mine_service_detail_activity
    }

    override fun initData() {
        // When there is no intent, both fields keep their empty-string defaults.
        if (intent != null) {
            question = intent.getStringExtra("question")
            answer = intent.getStringExtra("answer")
        }
        dataBinding.titleBar.setTitle(getString(R.string.mine_services_title_tv))
        dataBinding.titleBar.setBackImageView(R.drawable.common_back_white)
        dataBinding.titleBar.setTitleBarBackgroundColor(R.color.colorPrimary)
        dataBinding.titleBar.setTitleTextColor(R.color.white)
        // Whatever was read, including null, goes straight to the binding.
        dataBinding.question = question
        dataBinding.answer = answer
    }
}
