/*
 * Shows the about screen. Before getLayoutId returns the layout, it paints the status and
 * navigation bars white, uses dark status-bar text, hides the navigation bar, enables automatic
 * dark mode on both bars with alpha 0.2, and applies these settings with init. initData then sets
 * the title and attaches click listeners to the privacy and tvSlas rows.
 */
package com.obvadex.mine.ui

import androidx.core.content.ContextCompat
import com.app.walk.common.util.AboutClickListener
import com.weldeza.ads.ImmersionState
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineActivityAboutMineBinding
import com.gyf.immersionbar.BarHide

class AboutActivity : BaseLanguageActivity<MineActivityAboutMineBinding, BaseViewModel<*>>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        val immersionState = ImmersionState.with(this)
        val white = R.color.white
        // Both bar colours and the auto dark mode values are written straight into the bar parameters
        immersionState.barParams.statusBarColor = ContextCompat.getColor(immersionState.activity, white)
        immersionState.barParams.navigationBarColor = ContextCompat.getColor(immersionState.activity, white)
        immersionState.statusBarDarkFont(true)
        immersionState.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        val barParams = immersionState.barParams
        barParams.autoStatusBarDarkModeEnable = true
        barParams.autoStatusBarDarkModeAlpha = 0.2f
        barParams.autoNavigationBarDarkModeEnable = true
        barParams.autoNavigationBarDarkModeAlpha = 0.2f
        // init runs last so that every bar setting written above is in place when the
        // configuration is applied.
        immersionState.init()
        return R.layout.mine_activity_about_mine
    }

    override fun initData() {
        dataBinding.titleBar.setTitle(getString(R.string.mine_about_title))
        // Both rows use the same listener class and differ only in the integer passed: 0 for the
        // privacy row and 1 for tvSlas.
        dataBinding.tvPrivacy.setOnClickListener(AboutClickListener(this, 0))
        dataBinding.tvSlas.setOnClickListener(AboutClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
    }
}
