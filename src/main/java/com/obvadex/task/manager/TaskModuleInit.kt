/*
 * Offers static entry points for the task module, with shared state kept in the companion object:
 * two LiveData holders and a weak listener reference. Page-open requests become a JSON event sent
 * to StatCenter, and one stat callback is registered for several types. A CP login request is
 * posted through JsonPoster, and pending pages are closed on alternating calls.
 */
package com.obvadex.task.manager

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bridge.BindLoginCallback
import app.bridge.CountryMap
import app.bridge.LoginManager2
import app.bridge.TidMap
import app.bridge.WebPageManager
import com.weldeza.ads.CollectionUtil
import com.app.walk.core.lib.CpLoginOptions
import com.weldeza.ads.Defaults
import com.weldeza.ads.EventTracker
import com.weldeza.ads.JsonPoster
import com.weldeza.ads.Logger2
import com.app.walk.core.lib.PendingTasks
import com.weldeza.ads.RequestParams
import com.weldeza.ads.ResultListener
import com.app.walk.core.lib.StatCenter
import com.weldeza.ads.StringCallback
import com.weldeza.ads.TaskTabData
import com.obvadex.arouter.ARouteHelper
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class TaskModuleInit {

    companion object {
        val cpUserIdLiveData = MutableLiveData<String>()
        val stateLiveData = MutableLiveData<TaskTabData>()
        /**
         * Held weakly, so storing a listener here does not keep it alive; readers must handle a
         * null or cleared reference.
         */
        var callbackRef: WeakReference<ResultListener?>? = null
        
        fun registerStatListeners(statCallback: StringCallback) {
            // One callback receives all four types, so it must branch on the type of each result.
            StatCenter.registerListener(4, statCallback)
            StatCenter.registerListener(1, statCallback)
            StatCenter.registerListener(2, statCallback)
            StatCenter.registerListener(3, statCallback)
        }
        
        fun showPage(name: String?, route: String?, fixed: Boolean, active: String) {
            // Names that are null, empty or begin with a slash are dropped, and no event is sent
            // for them.
            if (name == null || name.isEmpty() || name.startsWith("/")) {
                return
            }

            val params: Map<String, Any> = object : HashMap<String, Any>() {
                init {
                    put("name", name)
                    // The route always gets a leading slash, so "home" becomes "/home", and a null
                    // route becomes "/null" through the string template.
                    put("route", "/$route")
                    if (active.isNotEmpty()) {
                        put("active", active)
                    }
                    put("fixed", fixed)
                }
            }

            var data: String? = null
            try {
                val root = JSONObject()
                root.put("event", "em.open_page")

                val dataShadow = JSONObject()
                if (!CollectionUtil.isMapEmpty(params)) {
                    for ((key, value) in params) {
                        dataShadow.put(key, value)
                    }
                }
                root.put("data", dataShadow)
                data = root.toString()
            } catch (ignored: JSONException) {
            }
            StatCenter.sendEvent(data)
        }

        fun loginCp(cpUserId: String, token : String) {
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpLoginStart", "")
            Logger2.d("cpUserId=$cpUserId")
            val loginManager = LoginManager2.getInstance()
            EventTracker.track("sdkCPLoginStart", cpUserId)
            val params = RequestParams()
            params.setParams(CountryMap(loginManager))
            val options = CpLoginOptions()
            options.userId = cpUserId
            options.type = 8
            options.token = ""
            options.flags = 0
            options.mode = 0
            options.tidMap = TidMap(loginManager)
            // The request carries CountryMap params and the options built above, goes to an
            // endpoint appended to Defaults.value, and its response goes to BindLoginCallback with
            // the user id.
            JsonPoster().postJson(
                Defaults.value + "/api/user/cp/interface/v3/v18",
                params,
                options,
                BindLoginCallback(loginManager, cpUserId)
            )
        }
        fun flushPendingTasks() {
            // Calls alternate. When flushing is set, this call only clears it. Otherwise every
            // pending page is removed from pendingPageSet, non-empty ones are closed first, and
            // flushing is set.
            if (PendingTasks.getInstance().flushing) {
                PendingTasks.getInstance().flushing = false
            } else {
                for (pendingPage in PendingTasks.getInstance().pendingPages()) {
                    if (!TextUtils.isEmpty(pendingPage)) {
                        WebPageManager.getInstance().closePage(pendingPage)
                    }
                    PendingTasks.getInstance().pendingPageSet.remove(pendingPage)
                }
                PendingTasks.getInstance().flushing = true
            }
        }
    }
}
