/*
 * Holds the state and server calls behind the red packet screen. The activity sets hostActivity
 * and observes resultLiveData. onResultDiaLog shows a reward dialog whose action logs a click and
 * routes to the video request page. The two @RouterMethod methods are reached by their router
 * paths: getAwardVideo draws the packet from the server and feeds the result to
 * DrawResultObserver, while getAwardDoubleVideo asks a home-module provider for the doubled total
 * and shows it.
 */
package com.obvadex.lottery.viewmodel

import android.annotation.SuppressLint

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.weldeza.ads.AdConstants
import com.weldeza.ads.Analytics
import com.weldeza.ads.BaseRepository
import com.app.walk.core.util.DrawRedPackCallback
import com.app.walk.core.util.DrawResultObserver
import com.weldeza.ads.HttpClientHolder
import com.app.walk.core.util.RedPacketRepository
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.ToastHelper
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.RedPacketListBean
import com.obvadex.lottery.widget.LotteryRewardDialog

class LotteryRedPacketViewModel : BaseViewModel<BaseRepository>() {

    @JvmField
    var redPacketListData: RedPacketListBean? = null

    /**
     * 用来判断是不是主动点击
     */
    var voluntarily = false

    var doubled = false

    /**
     * Must be set before onResultDiaLog, getAwardVideo or the double-reward callback run, because
     * each of them dereferences it with !!.
     */
    var hostActivity: FragmentActivity? = null

    val resultLiveData = MutableLiveData<Int>()

    init {
        MutableLiveData<Any>()
    }

    override fun createRepository(): BaseRepository {
        // Both the activity and getAwardVideo cast this repository to RedPacketRepository.
        return RedPacketRepository()
    }

    fun onResultDiaLog(
        id: Long,
        gold: Int,
        btnText: String,
        awardText: String,
        routePath: String,
        eventName: String
    ) {
        // The dialog gets true and the gold value, and its lambda chains the click log, the
        // analysis forward, and then the video request route carrying id, gold and routePath.
        LotteryRewardDialog.show(
            hostActivity!!,
            true,
            gold,
            btnText,
            awardText
        ) {
            Analytics.logEvent(
                eventName, "event",
                "click", "eventType",
                eventName, "event",
                "click", "eventType",
                "", "dataRemarks"
            )
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskAnalysisLogEvent",
                eventName,
                ""
            )
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskVideoRequestPage",
                AdConstants.REQUEST_TYPE,
                AdConstants.REQUEST_SOURCE,
                id,
                gold,
                routePath
            )
        }
    }

    @Keep
    @RouterMethod("/lottery/videoSuccess")
    @SuppressLint("StringFormatMatches")
    fun getAwardVideo(redId: Long, amount: Int) {
        val repository = getRepository<BaseRepository>() as RedPacketRepository
        val liveData = MutableLiveData<Any>()
        val request =
            RequestFactory.create(HttpClientHolder.DEFAULT, "https://api.stepgame.example/twirp/earn.redpack.RedPack/drawRedPack")
        request.body = repository.buildDrawBody(redId)
        // The request is tracked by the repository, and its callback posts the draw result into
        // liveData.
        repository.addRequest(request.execute(DrawRedPackCallback(liveData)))
        // DrawResultObserver receives this view model and redId and stays attached for as long as
        // hostActivity's lifecycle lasts.
        liveData.observe(hostActivity!!, DrawResultObserver(this, redId))
    }

    @Keep
    @RouterMethod("/lottery/videoDoubleSuccess")
    fun getAwardDoubleVideo(taskGold: Long, amount: Int) {
        // Calls the gold-double provider with taskGold and amount, and its callBack receives the
        // doubled total as the first parameter.
        ARouteHelper.routeProvider(
            "/home/VideoDoubleProvider",
            "/home/GoldDoubleProvider",
            taskGold,
            amount,
            object : DnRouterCallBack {
                override fun callBack(vararg params: Any?) {
                    val totalGolds = (params[0] as Int)
                    // A negative total counts as an error: a toast is shown and no dialog opens.
                    if (totalGolds < 0) {
                        ToastHelper.show("data error！！")
                        return
                    }
                    // Passes false where onResultDiaLog passes true, with an empty action lambda.
                    // The button and award texts fall back to empty strings when hostActivity is
                    // null.
                    LotteryRewardDialog.show(
                        hostActivity!!,
                        false,
                        totalGolds,
                        hostActivity?.getString(R.string.lottery_submit_btn_happy) ?: "",
                        hostActivity?.getString(R.string.lottery_award_gold) ?: ""
                    ) {

                    }

                }
            })

    }
}
