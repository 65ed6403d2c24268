/*
 * Builds POST requests to three turntable endpoints and routes to the video request page for the
 * lucky-wheel screen. Each request method puts actionName under the key "app" in a JSON body and
 * sends it through HttpClientHolder.DEFAULT with needAuth turned off. It then returns a new
 * MutableLiveData that the matching callback fills later, so callers must observe the returned
 * object rather than read it at once.
 */
package com.obvadex.lottery.viewmodel

import androidx.lifecycle.MutableLiveData

import com.weldeza.ads.AdConstants
import com.weldeza.ads.BaseRepository
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.MarqueeAwardCallback
import com.app.walk.core.util.MarqueeDrawCallback
import com.weldeza.ads.MarqueeResultCallback
import com.app.walk.core.util.MonopolyRepository
import com.weldeza.ads.RequestFactory
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.lottery.bean.MarqueeAwardBean
import com.obvadex.lottery.bean.MarqueeDrawBean
import com.obvadex.lottery.bean.MarqueeResultBean

import org.json.JSONException
import org.json.JSONObject

class LotteryLuckWheelViewModel : BaseViewModel<BaseRepository>() {

    override fun createRepository(): BaseRepository {
        // Supplies the MonopolyRepository that the request methods expect to get back from
        // getRepository.
        return MonopolyRepository()
    }

    /**
     * 跳转到视频请求页面
     */
    fun routeVideoRequest(taskId: Long, coinNum: Int, pathRouter: String) {
        // Passes the task id, coin count and return route through to the task module's video
        // request page, tagged with the shared ad request type and source.
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskVideoRequestPage",
            AdConstants.REQUEST_TYPE,
            AdConstants.REQUEST_SOURCE,
            taskId,
            coinNum,
            pathRouter
        )
    }

    /**
     * Marquee获取金币
     */
    @Throws(JSONException::class)
    fun requestTurntableGold(
        actionName: String,
        id: Long,
        gold: Int
    ): MutableLiveData<MarqueeAwardBean> {
        getRepository<BaseRepository>() as MonopolyRepository
        val liveData = MutableLiveData<MarqueeAwardBean>()
        val jsonObject = JSONObject()
        // Example: actionName "a", id 7 and gold 50 give the body {"app":"a","id":7,"gold":50}.
        jsonObject.put("app", actionName)
        jsonObject.put("id", id)
        jsonObject.put("gold", gold)

        val content = jsonObject.toString()
        val request =
            RequestFactory.create(HttpClientHolder.DEFAULT, "https://api.stepgame.example/twirp/earn.monopoly.Monopoly/getTurntableGold")
        request.body = content
        request.needAuth = false
        // The call is asynchronous, so liveData is returned empty and stays empty until
        // MarqueeAwardCallback sets a value.
        request.execute(MarqueeAwardCallback(liveData))
        return liveData
    }

    /**
     * Marquee获取弹框返回结果
     */
    fun handleTurntable(actionName: String): MutableLiveData<MarqueeResultBean> {
        getRepository<BaseRepository>() as MonopolyRepository
        // The body carries only the app key, the same shape requestTurntableList sends.
        val liveData = MutableLiveData<MarqueeResultBean>()
        val jsonObject = JSONObject()
        jsonObject.put("app", actionName)
        val content = jsonObject.toString()
        val request =
            RequestFactory.create(HttpClientHolder.DEFAULT, "https://api.stepgame.example/twirp/earn.monopoly.Monopoly/handleTurntable")
        request.body = content
        request.needAuth = false
        request.execute(MarqueeResultCallback(liveData))
        return liveData
    }

    /**
     * 获取Marquee列表数据
     */
    fun requestTurntableList(actionName: String): MutableLiveData<MarqueeDrawBean> {
        getRepository<BaseRepository>() as MonopolyRepository
        val liveData = MutableLiveData<MarqueeDrawBean>()
        val jsonObject = JSONObject()
        jsonObject.put("app", actionName)
        val content = jsonObject.toString()
        val request =
            RequestFactory.create(HttpClientHolder.DEFAULT, "https://api.stepgame.example/twirp/earn.monopoly.Monopoly/getTurntableList")
        request.body = content
        request.needAuth = false
        // MarqueeDrawCallback fills the returned LiveData with the turntable list data.
        request.execute(MarqueeDrawCallback(liveData))
        return liveData
    }
}
