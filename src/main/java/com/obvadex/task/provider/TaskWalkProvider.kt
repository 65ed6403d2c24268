/*
 * Exposes the task module's ad, page, account and analytics actions as router methods, so other
 * modules can call them by path. The banner, feed and video requests follow one pattern: they
 * clear the matching ad and request slots in Analytics, build an ObvaDexAD request, create a
 * native ad object from the manager holder and load it with a listener from this package. Those
 * listeners later route rewards or report the outcome. Page requests loop over every registered
 * task page name, and log events are rebuilt as JSON and sent to two reporters. ARouter calls init
 * before the provider's first use, and init starts the task SDK.
 */
package com.obvadex.task.provider

import android.content.Context
import android.view.ViewGroup
import app.bridge.WebPageManager

import androidx.annotation.Keep

import com.app.walk.lib.common.Analytics
import com.weldeza.ads.ActivityHolder
import com.weldeza.ads.AdManager2
import com.weldeza.ads.AdViewHandler
import com.weldeza.ads.TaskSdkStart
import com.app.walk.lib.common.ApiClient
import com.app.walk.lib.common.ApiRequest
import com.app.walk.lib.common.BannerAdListener
import com.app.walk.lib.common.EventReporter
import com.app.walk.lib.common.Logger2
import com.app.walk.lib.common.RewardVideoCallback
import com.app.walk.core.util.TaskPageRegistry
import com.app.walk.lib.common.TemplateAdListener
import com.app.walk.lib.common.UserInfoListener
import com.app.walk.lib.common.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder
import com.obvadex.oversea.ad.bean.DnYoWinViewBinder
import com.obvadex.oversea.ad.bean.ObvaDexAD
import com.obvadex.oversea.report.DnAnalyticsUtils
import com.obvadex.oversea.suuid.api.DnSuuid
import com.obvadex.task.R
import com.obvadex.task.manager.TaskModuleInit
import com.obvadex.task.manager.TaskSdkEventListener
import com.obvadex.task.manager.TaskStatListener
import com.obvadex.task.manager.UserInfoFetcher

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Other modules reach this provider by this path. The feed and video requests also route back to
 * it to log events through analysisLogEvent.
 */
@Route(path = "/task/ProviderPage")
class TaskWalkProvider : IProvider {
    override fun init(context: Context) {
        // The task module starts the task SDK with the app's event listener when the app first uses
        // the module; the web bridge keeps the listener too.
        val listener = TaskSdkEventListener()
        WebPageManager.getInstance().callback = listener
        TaskSdkStart.start(context, listener)
    }

    @RouterMethod("/task/userInfoData")
    @Keep
    fun getUserInfo(callback: DnRouterCallBack) {
        Logger2.info("getUserInfo")
        // The caller's callback is wrapped in UserInfoFetcher, which goes to UserInfoListener
        // together with UserManager, so the reply reaches the callback through that listener and
        // not through this method.
        val fetcher = UserInfoFetcher(callback)
        val userManager = UserManager.getInstance()
        val builder = ApiRequest.Builder()
        // The request is sent with code 32 and no other fields set.
        builder.requestCode = 32
        ApiClient.execute(builder.build(), UserInfoListener(userManager, fetcher))
    }

    /**
     * 提现界面
     */
    @RouterMethod("/task/TaskWithDrawPage")
    @Keep
    fun goToWithDraw() {
        // Every registered task page name is asked to show the withdraw page, so the request
        // repeats once per name, and nothing happens when no names are registered.
        val tasks = TaskPageRegistry.getInstance().names
        for (task in tasks) {
            TaskModuleInit.showPage(task, "withdraw", false, "")
        }
    }

    /**
     * Banner
     */
    @RouterMethod("/task/TaskBannerRequestPage")
    @Keep
    fun requestBannerAd(name: String, sceneName: String, view: ViewGroup, callback: DnRouterCallBack) {
        // Through CallbackAdListener, the router callback gets true on completion and false on
        // error. BannerAdListener also receives the container view.
        val listener = CallbackAdListener(callback)
        // Only one banner is held, in the shared Analytics slots: a previous banner is destroyed
        // and cleared before the new request replaces it, so a second call tears down the first
        // banner.
        if (Analytics.bannerAd != null) {
            Analytics.bannerAd!!.destroy()
            Analytics.bannerAd = null
        }
        if (Analytics.bannerAdData != null) {
            Analytics.bannerAdData = null
        }
        // The scene name is used as the position id, and aspect ratio type 1 is passed as given.
        Analytics.bannerAdData = ObvaDexAD.Builder()
                .setModuleName(name)
                .setPositionId(sceneName)
                .setAdAspectRatioType(1)
                .build()
        Analytics.bannerAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // If the manager returns no native ad object, nothing loads and the listener gets no
        // event.
        if (Analytics.bannerAd != null) {
            Analytics.bannerAd!!.loadAndShowBanner(ActivityHolder.getCurrentActivity(), Analytics.bannerAdData, BannerAdListener(view, listener))
        }
        Logger2.info("show ad")
    }

    /**
     * 模板自渲染模式
     */
    @RouterMethod("/task/TaskFeedTempRequestPage")
    @Keep
    fun requestFeedTempAd(name: String, positionId: String, view: ViewGroup) {
        val listener = FeedTempAdListener()
        // The previous template ad is only dereferenced, not destroyed, before the slot is filled
        // again.
        if (Analytics.feedTempAd != null) {
            Analytics.feedTempAd = null
        }
        if (Analytics.feedTempAdData != null) {
            Analytics.feedTempAdData = null
        }
        val eventName = "walk_adInfor_request"
        // Routes to this provider's analysisLogEvent with empty remarks, so the request event is
        // logged with null eventValues before the ad loads.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", eventName, "")
        // Maps the ad's title, description, button, media and icon onto views in the task feed
        // layout, which is used as the container.
        val dynative = DnYoWinViewBinder()
        dynative.containerId(R.layout.task_feed_native_ad_layout)
        dynative.titleId(R.id.feedtemplate_ad_title)
        dynative.descId(R.id.feedtemplate_ad_desc)
        dynative.callToActionId(R.id.feedtemplate_ad_btn)
        dynative.mediaViewId(R.id.feedtempalte_ad_media)
        dynative.iconViewId(R.id.feedtemplate_icon_media)
        // A fixed express width of 360 and a height of 0 are passed along with the view binder.
        Analytics.feedTempAdData = ObvaDexAD.Builder()
                .setModuleName(name)
                .setPositionId(positionId)
                .setExpressViewHeight(0f)
                .setExpressViewWidth(360f)
                .setDnYoWinViewBinder(dynative)
                .build()
        Analytics.feedTempAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        if (Analytics.feedTempAd != null) {
            Analytics.feedTempAd!!.loadAndShowTemplate(ActivityHolder.getCurrentActivity(), Analytics.feedTempAdData, AdViewHandler(view, listener))
        }
        Logger2.info("show ad")
    }

    /**
     * Follows the same steps and layout binding as requestFeedTempAd, but fills the separate
     * feedMine slots and loads with TemplateAdListener, so both feed ads can be held at the same
     * time.
     */
    @RouterMethod("/task/TaskFeedTempMineRequestPage")
    @Keep
    fun requestFeedMineTempAd(name: String, positionId: String, view: ViewGroup) {
        val listener = FeedMineAdListener()
        if (Analytics.feedMineAd != null) {
            Analytics.feedMineAd = null
        }
        if (Analytics.feedMineAdData != null) {
            Analytics.feedMineAdData = null
        }
        val eventName = "walk_adInfor_request"
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", eventName, "")
        val dynative = DnYoWinViewBinder()
        dynative.containerId(R.layout.task_feed_native_ad_layout)
        dynative.titleId(R.id.feedtemplate_ad_title)
        dynative.descId(R.id.feedtemplate_ad_desc)
        dynative.callToActionId(R.id.feedtemplate_ad_btn)
        dynative.mediaViewId(R.id.feedtempalte_ad_media)
        dynative.iconViewId(R.id.feedtemplate_icon_media)
        Analytics.feedMineAdData = ObvaDexAD.Builder()
                .setModuleName(name)
                .setPositionId(positionId)
                .setExpressViewHeight(0f)
                .setExpressViewWidth(360f)
                .setDnYoWinViewBinder(dynative)
                .build()
        Analytics.feedMineAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        if (Analytics.feedMineAd != null) {
            Analytics.feedMineAd!!.loadAndShowTemplate(ActivityHolder.getCurrentActivity(), Analytics.feedMineAdData, TemplateAdListener(view, listener))
        }
        Logger2.info("show ad")
    }

    /**
     * 视频
     */
    @RouterMethod("/task/TaskVideoRequestPage")
    @Keep
    fun requestVideoAd(name: String, sceneName: String, id: Long, gold: Int, routePath: String) {
        // The listener carries the route target, id and gold, so the reward route fires only after
        // a verified video closes.
        val listener = RewardVideoListener(routePath, id, gold)
        Logger2.info("show ad requestVideoAdPage")
        Logger2.info("sceneName=$sceneName")
        Logger2.info("name=$name")
        val eventName = "walk_adVideo_request"
        // The video request event is logged before the old slots are cleared and the new ad loads.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", eventName, "")
        if (Analytics.videoAd != null) {
            Analytics.videoAd = null
        }
        if (Analytics.videoAdData != null) {
            Analytics.videoAdData = null
        }
        // Unlike the banner and feed requests, this request sets a scene name and no position id.
        Analytics.videoAdData = ObvaDexAD.Builder()
                .setModuleName(name)
                .setSceneName(sceneName)
                .build()
        Analytics.videoAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        if (Analytics.videoAd != null) {
            // RewardVideoCallback wraps the listener, so the SDK's close and verify events reach
            // RewardVideoListener.
            Analytics.videoAd!!.loadAndShowRewardVideo(ActivityHolder.getCurrentActivity(), Analytics.videoAdData, RewardVideoCallback(listener))
        }
        Logger2.info("show ad")
    }

    /**
     * 插屏
     */
    @RouterMethod("/task/TaskInsertRequestPage")
    @Keep
    fun requestInsertAd(name: String, sceneName: String, id: Long, gold: Int, routePath: String) {
        Logger2.info("TaskWalkProvider : requestInsertAd -- " + AdManager2.isInterstitialEnabled())
        // When interstitials are disabled, the target route runs at once with the id and gold, so
        // the caller's follow-up still happens without an ad.
        if (!AdManager2.isInterstitialEnabled()) {
            ARouteHelper.build(routePath).invoke(id, gold)
            return
        }
        // Otherwise Analytics shows the ad for this scene, and InsertAdListener runs the same
        // route when the ad closes.
        Analytics.showInsertAd(sceneName, name, InsertAdListener(routePath, id, gold))
        Logger2.info("show ad")
    }

    /***
     * 插屏的事件回调
     */
    @RouterMethod("/task/TaskInsertScene")
    @Keep
    fun requestInsertAdScene(sceneEvent: Int) {
        // The scene event number goes straight to AdManager2 and is not checked here.
        AdManager2.onAdSceneEvent(sceneEvent)
        Logger2.info("show ad requestInsertAdScene")
    }

    @RouterMethod("/task/statuesInfo")
    @Keep
    fun setStatuesAppInfo() {
        Logger2.info("setStatuesAppInfo")
        // Each call creates and registers a new TaskStatListener.
        TaskModuleInit.registerStatListeners(TaskStatListener())
    }

    @RouterMethod("/task/SingPage")
    @Keep
    fun setSignPage() {
        Logger2.info("setSignPage")
        // Works like goToWithDraw, but each registered name shows the signin page with
        // native_sign_in as the extra argument.
        val tasks = TaskPageRegistry.getInstance().names
        for (task in tasks) {
            TaskModuleInit.showPage(task, "signin", false, "native_sign_in")
        }
    }

    @RouterMethod("/task/TaskResetSuuidData")
    @Keep
    fun setSuuIdData(context: Context) {
        // The suuid is reset with the given context first, and then the event reporter's state is
        // reset.
        DnSuuid.getInstance().resetSuuid(context)
        EventReporter.reset()
    }

    @RouterMethod("/task/LoginCp")
    @Keep
    fun setLoginCpInfo(userID: String, token: String) {
        Logger2.info("setLoginCpInfo")
        TaskModuleInit.loginCp(userID, token)
    }

    @RouterMethod("/task/TaskAnalysisLogEvent")
    @Keep
    fun analysisLogEvent(event: String, dataRemarks: String) {
        // JSONObject.quote escapes the event name. For example, a double quote inside it is
        // written as an escaped quote and does not end the JSON string.
        var logJson = """
            {
            "eventName": ${JSONObject.quote(event)},
            "eventValues":null
            }
            """.trimIndent()
        // Non-empty remarks switch to a template whose eventValues holds data_remarks, a fixed
        // data_page_title of app and an empty data_url.
        if (dataRemarks.isNotEmpty()) {
            logJson = """
                {
                "eventName": ${JSONObject.quote(event)},
                "eventValues":{
                "data_remarks": ${JSONObject.quote(dataRemarks)},
                "data_page_title": "app",
                "data_url": ""
                }
                }
                """.trimIndent()
        }
        try {
            Logger2.info("event=$logJson")
            val jsonObject = JSONObject(logJson)
            val eventName = jsonObject.getString("eventName")
            val map = HashMap<String, Any>()
            // optJSONObject gives null for a JSON null value, so with empty remarks the map stays
            // empty and a null eventValues is passed on.
            val eventValues = jsonObject.optJSONObject("eventValues")
            // names() returns null for an object with no keys, so the check keeps the loop from
            // running on an empty object.
            if (eventValues != null && eventValues.names() != null) {
                val length = eventValues.names().length()
                for (i in 0 until length) {
                    val name = eventValues.names().getString(i)
                    val value = eventValues.get(name)
                    map[name] = value
                }
            }
            Logger2.info("eventName=$eventName")
            // The same event goes to two reporters: EventReporter gets type 1 and the copied map,
            // and DnAnalyticsUtils gets the JSONObject itself, which is null when there are no
            // remarks.
            EventReporter.track(1, eventName, map)
            DnAnalyticsUtils.getInstance().logEvent(eventName, eventValues)
        } catch (e: JSONException) {
        }
        Logger2.info("analysisLogEvent ad")
    }
}
