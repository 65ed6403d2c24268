/*
 * Bridges the mediation SDK's native ad callbacks to the app's listener, turning each AdInfo into
 * an AdResponse through responseOf. Since responseOf reuses the response stored for the same
 * AdInfo, load, impression and click for one ad reach the app as one AdResponse object.
 */
package com.weldeza.ads

import com.app.walk.sdk.ads.AdResponse
import com.openmediation.sdk.nativead.AdInfo
import com.openmediation.sdk.nativead.NativeAdListener as SdkNativeAdListener

/**
 * The SDK listener that stands for an app listener (SystemInfo.addAdListener): the SDK's native ad callbacks are passed
 * on with the ad as an AdResponse, and the SDK's ad is kept in InfoStore under it for the ad's view.
 */
class ListenerAdapter(private val listener: NativeAdListener) : SdkNativeAdListener {

    override fun onNativeAdLoaded(placementId: String?, info: AdInfo?) {
        listener.onNativeAdLoaded(placementId, responseOf(placementId, info))
    }

    override fun onNativeAdLoadFailed(placementId: String?, error: String?) {
        listener.onNativeAdFailed(placementId, error)
    }

    override fun onNativeAdImpression(placementId: String?, info: AdInfo?) {
        listener.onNativeAdImpression(placementId, responseOf(placementId, info))
    }

    override fun onNativeAdClicked(placementId: String?, info: AdInfo?) {
        listener.onNativeAdClicked(placementId, responseOf(placementId, info))
    }

    // The app's ad for the SDK's one: the one already handed out for it, else a new one kept in InfoStore
    private fun responseOf(placementId: String?, info: AdInfo?): AdResponse? {
        if (info == null) {
            return null
        }
        val infos = InfoStore.getInstance().infos
        // The lock covers both the scan and the insert, so two callbacks here with the same AdInfo
        // cannot both create a response; matching is by identity, so an equal but distinct AdInfo
        // gets a new one.
        synchronized(infos) {
            for ((response, stored) in infos) {
                if (stored === info) {
                    return response
                }
            }
            val response = AdResponse(placementId, info.title, info.desc, info.callToActionText)
            infos[response] = info
            return response
        }
    }
}
