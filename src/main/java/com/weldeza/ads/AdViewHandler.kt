/*
 * Receives native template ad callbacks and places the loaded ad view in the given container. Load
 * notifies AdManager3, then shows the view, calls the listener and logs a success event; errors
 * and close both call closeAd, and the other callbacks do nothing.
 */
package com.weldeza.ads

import android.view.View
import android.view.ViewGroup
import com.obvadex.arouter.ARouteHelper
import com.obvadex.oversea.ad.api.ObvaDexAdNative
import com.obvadex.task.adhelper.ad.AdListener

class AdViewHandler(
    private val container: ViewGroup,
    private val listener: AdListener?
) : ObvaDexAdNative.ObvaDexTemplateListener {

    override fun onAdStatus(code: Int, status: Any) {
    }

    override fun onAdError(code: Int, errorMsg: String) {
        AdManager3.instance.closeAd()
    }

    override fun onAdLoad(it: View?) {
        AdManager3.instance.onLoaded()
        it?.let {
            // A view can have only one parent, so addView below would fail if this view were still
            // attached elsewhere.
            if (it.parent!=null){
                (it.parent as ViewGroup).removeView(it)
                Log2.log("it view")
            }
        }
        if (it == null) return
        container.removeAllViews()
        container.addView(it)
        listener?.onComplete()
        Analytics.track("walk_adinfor_viewSuccess", "event", "", "eventType", "walk_adinfor_viewSuccess", "event", "",
            "eventType", "", "dataRemarks")
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_adinfor_viewSuccess", "")
    }

    override fun onAdShow() {
    }

    override fun onAdClicked() {
    }

    override fun onAdClose() {
        AdManager3.instance.closeAd()
    }

    override fun onAdExposure() {
    }
}
