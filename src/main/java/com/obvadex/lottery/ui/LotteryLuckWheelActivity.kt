/*
 * Drives the lucky-wheel lottery screen. initData wires the back and draw buttons, starts the
 * marquee once the view's queued work runs, and loads the "luck" prize list into an observer that
 * receives this activity. After a draw, showResultDialog offers a reward whose action logs an
 * event and requests a routed video. The router later calls back into getAwardVideo or
 * getAwardDoubleVideo, so the activity binds to the router in initData and unbinds in onDestroy.
 */
package com.obvadex.lottery.ui

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.MarqueeDrawBean
import com.obvadex.lottery.databinding.LotteryActivityLuckWheelBinding
import com.obvadex.lottery.viewmodel.LotteryLuckWheelViewModel
import com.obvadex.lottery.widget.LotteryRewardDialog
import com.gyf.immersionbar.BarHide
import com.app.walk.core.support.ClickListener
import com.weldeza.ads.ImmersionState
import com.app.walk.core.support.Log2
import com.weldeza.ads.LotteryMarqueeObserver
import com.app.walk.core.support.StartMarqueeTask
import com.weldeza.ads.ToastHelper
import com.weldeza.ads.ViewCallback
import org.json.JSONException

@Route(path = "/lottery/luckWheel")
class LotteryLuckWheelActivity :
    BaseLanguageActivity<LotteryActivityLuckWheelBinding, LotteryLuckWheelViewModel>() {
    @JvmField
    var remainingCount = 0
    @JvmField
    val dataList = ArrayList<MarqueeDrawBean.ListBean>()
    /**
     * Prize-list key sent with both the list request in initData and the gold request in
     * getAwardVideo.
     */
    @JvmField
    val lotteryType = "luck"
    fun showResultDialog(
        id: Long,
        gold: Int,
        title: String,
        content: String,
        routePath: String,
        eventName: String
    ) {
        // Passes true and an action; the doubled-gold dialog below passes false and an empty
        // action.
        LotteryRewardDialog.show(this, true, gold, title, content, {
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskAnalysisLogEvent",
                eventName, ""
            )
            Log2.info("loading ad")
            // routePath is passed straight through; the monopoly screen passes
            // "/lottery/videoSuccess", which is the router path of getAwardVideo.
            viewModel.routeVideoRequest(id, gold, routePath)
        })
    }

    override fun initData() {
        //绑定路由
        ARouteHelper.bind(this)
        binding.ivBack.setOnClickListener(ClickListener(this, 0))
        // post queues the task on the view's message queue, so it runs after this initialisation
        // pass.
        binding.marqueeView.post(StartMarqueeTask(this))
        // Index 0 is used for the prize-list response, while getAwardVideo uses index 1 for the
        // gold response.
        viewModel.requestTurntableList(lotteryType).observe(this, LotteryMarqueeObserver(this, 0))
        binding.marqueeView.setFinishListener(ViewCallback(this))
        binding.marqueeView.drawBtn.setOnClickListener(ClickListener(this, 1))
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent", "walk_lottery_view", ""
        )
    }

    @Keep
    @RouterMethod("/lottery/videoDoubleSuccess")
    fun getAwardDoubleVideo(id: Long, gold: Int) {
        Log2.info("data double！！")
        ARouteHelper.routeProvider(
            "/home/VideoDoubleProvider",
            "/home/GoldDoubleProvider",
            id, gold,
            DnRouterCallBack { objects ->
                val doubleGold = objects[0] as Int
                // The provider reports failure with a negative value: a toast is shown and no
                // dialog opens.
                if (doubleGold < 0) {
                    ToastHelper.show("data error！！")
                    return@DnRouterCallBack
                }
                LotteryRewardDialog.show(
                    this,
                    false,
                    doubleGold,
                    getString(R.string.lottery_submit_btn_happy),
                    getString(R.string.lottery_award_gold)
                ) {}
            })
    }

    @Keep
    @SuppressLint("StringFormatMatches")
    @RouterMethod("/lottery/videoSuccess")
    @Throws(JSONException::class)
    fun getAwardVideo(id: Long, gold: Int) {
        //领取
        viewModel.requestTurntableGold(lotteryType, id, gold).observe(this,
            LotteryMarqueeObserver(this, 1))
    }

    override fun getLayoutId(): Int {
        // Hides the navigation bar and sets bar font and alpha before the layout id is returned,
        // so this runs on every layout lookup.
        ImmersionState.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .setDarkFont(false)
            .setBarAlpha(false, 0.2f)
            .init()
        return R.layout.lottery_activity_luck_wheel
    }

    override fun onDestroy() {
        //解绑路由
        ARouteHelper.unBind(this)
        // Unbinding before super.onDestroy stops routed callbacks from targeting this activity
        // once teardown begins.
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }
}
