/*
 * Bridges the ad SDK's banner callbacks to the task centre's AdListener. A loaded banner view
 * replaces the container's content, load, error and close reach the listener, and exposure, click,
 * show and status events are dropped.
 */
package com.app.walk.lib.common

import android.view.View
import android.view.ViewGroup
import com.obvadex.oversea.ad.api.ObvaDexAdNative
import com.obvadex.task.adhelper.ad.AdListener

/**
 * Puts the loaded banner into the container (in place of what it held) and tells the listener:
 * complete once shown, error when the banner fails, closed when it is closed.
 */
class BannerAdListener(
    private val container: ViewGroup,
    private val listener: AdListener?
) : ObvaDexAdNative.ObvaDexBannerADListener {

    override fun onAdLoad(view: View?) {
        Logger2.info("banner loaded")
        if (view != null) {
            // A view can have only one parent.
            (view.parent as? ViewGroup)?.removeView(view)
            // Everything the container held goes first, so a second load shows one banner, not
            // two.
            container.removeAllViews()
            container.addView(view)
        }
        // Complete is reported even when the SDK passes no view; the container then keeps its old
        // content.
        listener?.onComplete()
    }

    override fun onAdError(code: Int, message: String?) {
        Logger2.info("banner error $code $message")
        listener?.onError()
    }

    override fun onAdClosed() {
        container.removeAllViews()
        listener?.onAdClosed()
    }

    override fun onAdExposure() {
    }

    override fun onAdClicked() {
    }

    override fun onAdShow() {
    }

    override fun onAdStatus(type: Int, data: Any?) {
    }
}
