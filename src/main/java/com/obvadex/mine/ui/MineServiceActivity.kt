/*
 * Shows the customer service list. getLayoutId hides the navigation bar, switches to light
 * status-bar text to suit the primary-coloured title bar, turns off automatic dark mode and
 * applies the settings. initData styles the title bar and hands a QuestionClickListener to the
 * binding, and the layout uses it to open MineServiceDetailActivity for a chosen question.
 */
package com.obvadex.mine.ui

import android.content.Intent
import android.view.View
import com.weldeza.ads.ImmersionState
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineServiceActivityBinding
import com.gyf.immersionbar.BarHide

class MineServiceActivity : BaseLanguageActivity<MineServiceActivityBinding, BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        val immersionState = ImmersionState.with(this)
        immersionState.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionState.statusBarDarkFont(false)
        immersionState.autoDarkModeEnable(false, 0.2f)
        immersionState.init()
        return R.layout.mine_service_activity
    }

    override fun initData() {
        dataBinding.titleBar.setTitle(getString(R.string.mine_services_title_tv))
        // The white back icon and white title on colorPrimary match the light status-bar text set
        // in getLayoutId.
        dataBinding.titleBar.setBackImageView(R.drawable.common_back_white)
        dataBinding.titleBar.setTitleBarBackgroundColor(R.color.colorPrimary)
        dataBinding.titleBar.setTitleTextColor(R.color.white)
        dataBinding.setClick(QuestionClickListener())
    }

    /**
     * openDetail passes the question and answer as extras keyed "question" and "answer". These
     * keys must match the ones MineServiceDetailActivity reads, or the detail screen shows
     * nothing.
     */
    class QuestionClickListener {
        fun openDetail(view: View, question: String, answer: String) {
            view.context.startActivity(Intent(view.context, MineServiceDetailActivity::class.java).putExtra("question", question).putExtra("answer", answer))
        }
    }
}
