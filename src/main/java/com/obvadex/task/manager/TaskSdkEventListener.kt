/*
 * Receives callbacks from an SDK event hub and turns them into app actions. JSON messages are
 * parsed and passed to the callback held by TaskModuleInit, and dialogs and pages are tracked in
 * the shared DialogHolder and PageMapHolder maps. On init success or error, an analytics event is
 * reported through the router and the stored user may be logged in. Most UI work is posted with
 * ThreadUtils.runOnMainThread instead of running on the calling thread. Several handlers
 * force-unwrap TaskModuleInit.callbackRef and its referent, so that reference must be set before
 * such messages arrive.
 */
package com.obvadex.task.manager

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.obvadex.arouter.ARouteHelper
import com.obvadex.common.manager.PublicHelp
import com.weldeza.ads.ActionRunnable
import com.weldeza.ads.AdConfig
import com.weldeza.ads.PageMapHolder
import com.app.walk.sdk.core.AppContext2
import com.weldeza.ads.Analytics
import com.app.walk.sdk.core.DialogHolder
import com.app.walk.sdk.core.DialogShowTask
import com.app.walk.sdk.core.EventHub
import com.app.walk.sdk.core.JsMessage
import com.app.walk.sdk.core.Log2
import com.weldeza.ads.LoginStateTask
import com.app.walk.sdk.core.PushMessage
import com.app.walk.sdk.core.TaskRefresh
import com.weldeza.ads.TaskRunnable
import com.weldeza.ads.ThreadUtils
import com.weldeza.ads.UserSession
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class TaskSdkEventListener : EventHub {

    /**
     * Only two event names are acted on; any other event, or a message that is not JSON, is only
     * logged. For example {"event":"em.switch_page","data":{"path":"earn_money"}} calls
     * onComplete, while any other path does nothing.
     */
    override fun onAdClick(msg: String) {
        Log2.log("onMessage:$msg")
        // Parse the message into its "event" name and "data" object; null when it is not valid JSON
        var jsMsg: JsMessage? = JsMessage(3)
        try {
            val json = JSONObject(msg)
            jsMsg!!.params = json.getString("event")
            jsMsg.state = json.optJSONObject("data")
        } catch (e: JSONException) {
            jsMsg = null
        }
        // The ?. call makes a null jsMsg compare unequal, so unparseable input falls through both
        // branches without touching the callback.
        if ("em.switch_page" == jsMsg?.params as String?) {
            val data = jsMsg!!.state as JSONObject?
            val page = data?.optString("path")
            if ("earn_money" == page) {
                TaskModuleInit.callbackRef!!.get()!!.onComplete()
            }
        } else if ("em.request_permission" == jsMsg?.params as String?) {
            val obj = jsMsg!!.state as JSONObject?
            if (obj != null) {
                val arr: JSONArray? = obj.optJSONArray("permissions")
                // Blank entries are dropped. If the array is missing or empty, onResult is not
                // called at all, but a non-empty array holding only blank entries still calls it
                // with an empty list.
                if (arr != null && arr.length() > 0) {
                    val permissions = ArrayList<String>()
                    for (i in 0 until arr.length()) {
                        val permission = arr.optString(i)
                        if (!TextUtils.isEmpty(permission)) {
                            permissions.add(permission)
                        }
                    }
                    TaskModuleInit.callbackRef!!.get()!!.onResult(permissions)
                }
            }
        }
    }

    override fun onDismiss(msg: String, p1: View?) {
        Log2.log("onDismiss:$msg \t\t p1=$p1")
        val instance: DialogHolder = DialogHolder.getInstance()
        val dialog: Dialog? = DialogHolder.dialogs.get(msg)
        // The dialog is removed from the map before the runnable is posted, so a second onDismiss
        // for the same key finds nothing and does nothing.
        if (dialog != null) {
            DialogHolder.dialogs.remove(msg)
            ThreadUtils.runOnMainThread(TaskRunnable(dialog, msg))
        }
    }

    override fun onRequest(channel: PushMessage?) {
        Log2.log("onPushMessage:$channel")
        Log2.log("onPushMessage:channel, " + channel!!.channel)
        Log2.log("onPushMessage:message, " + channel!!.message)
        Log2.log("onPushMessage:data, " + channel!!.data)
    }

    override fun onAdStart(msg: String) {
        "onInitSuccess:$msg"
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "cpInitSdkSuccess", ""
        )
        // onReady is set before login is attempted, and login runs only when a user id is already
        // stored.
        PublicHelp.TaskHandler.instance.onReady = true
        if (!UserSession.userId.isNullOrEmpty()) {
            TaskModuleInit.loginCp(UserSession.userId!!, "")
        }
        TaskModuleInit.registerStatListeners(TaskStatListener())
        ThreadUtils.runOnMainThread(TaskRefresh.refreshAction)
    }

    override fun onAdClose(p0: String?) {
        "onRcReady:$p0"
        ThreadUtils.runOnMainThread(ActionRunnable(p0, 0))
    }

    override fun onAdViewBound(msg: String, extra: String?, adView: View?) {
        Log2.log("onDialog:$msg \t\t p1=$extra\t\t p2=:$adView")

        // isFixed stays false when extra is null or not a JSON object, because parsing then throws
        // and the exception is ignored. It becomes true only when data.remarks.fixed is true.
        var isFixed = false
        try {
            val datas = JSONObject(extra ?: "").optJSONObject("data")
            if (datas != null) {
                val remarks = datas.optJSONObject("remarks")
                if (remarks != null) {
                    isFixed = remarks.optBoolean("fixed")
                }
            }
        } catch (e: JSONException) {
        }
        // Fixed views go to a TaskRunnable. Otherwise a DialogShowTask is posted with the current
        // activity and the raw extra string.
        if (isFixed) {
            ThreadUtils.runOnMainThread(TaskRunnable(msg, adView))
        } else {
            Log2.log("onDialog:加载页面数据u")
            val instance: DialogHolder = DialogHolder.getInstance()
            val activity: Activity = AppContext2.getCurrentActivity()
            ThreadUtils.runOnMainThread(
                DialogShowTask(
                    instance,
                    activity,
                    msg,
                    adView,
                    extra
                )
            )
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        // isLogin is set to true here before the login state task is posted with the failure code.
        PublicHelp.TaskHandler.instance.isLogin = true
        ThreadUtils.runOnMainThread(LoginStateTask(code))
    }

    override fun onAdRequest(p0: String, p1: String?) {
        Log2.log("onLoaded:$p0 \t\t p1=$p1")
        // postValue is used rather than setValue, so observers get the id on the main thread even
        // when this callback runs on another thread.
        TaskModuleInit.cpUserIdLiveData.postValue(p0)
    }

    override fun onError(p0: Int, p1: String?) {
        Analytics.track(
            "cpInitSdkError", "event", "show", "eventType",
            "cpInitSdkError", "event", "show", "eventType", "",
            "dataRemarks"
        )
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "cpInitSdkError", ""
        )
        // A retry login happens only for error code 1 and only when a user id is stored; other
        // codes just report the error event.
        if (!UserSession.userId.isNullOrEmpty() && p0 == 1) {
            TaskModuleInit.loginCp(UserSession.userId!!, "")
        }
    }

    override fun onResult(p0: AdConfig?) {

    }

    override fun onAdPreload(p0: String, p1: String?) {
        val instance: PageMapHolder = PageMapHolder.getInstance()
        // A runnable is posted only for keys that are not already in the pages map.
        if (!instance.pages.containsKey(p0)) {
            ThreadUtils.runOnMainThread(TaskRunnable(instance, p0))
        }
    }

    override fun onAdReward(rewardId: String, extra: String?) {
        Log2.log("onLoadError:$rewardId \t\t p1=$extra")
    }

}
