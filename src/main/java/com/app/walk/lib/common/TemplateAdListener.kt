/*
 * Bridges the ad SDK's template-ad callbacks to AdListener. The loaded view replaces the
 * container's content, and the listener hears complete, error and close. Exposure, click, show and
 * status are ignored.
 */
package com.app.walk.lib.common

import android.view.View
import android.view.ViewGroup
import com.obvadex.oversea.ad.api.ObvaDexAdNative
import com.obvadex.task.adhelper.ad.AdListener

/**
 * Puts the loaded template ad view into the container (in place of what it held) and tells the
 * listener: complete once shown, error when loading fails, closed when the ad is closed (the
 * container is emptied then).
 */
class TemplateAdListener(
    private val container: ViewGroup,
    private val listener: AdListener?
) : ObvaDexAdNative.ObvaDexTemplateListener {

    override fun onAdLoad(view: View?) {
        Logger2.info("template loaded")
        // A null view skips the swap. A view still inside another parent would make addView throw,
        // so it is detached first.
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
        }
        // Reported even when no view came, which leaves the container as it was.
        listener?.onComplete()
    }

    override fun onAdError(code: Int, message: String?) {
        Logger2.info("template error $code $message")
        listener?.onError()
    }

    override fun onAdClose() {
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
