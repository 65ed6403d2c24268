/*
 * Process-wide holder of the ad objects the task centre keeps while ads load or show. The fields
 * are plain and unsynchronized, and other code fills and reads them. showInsertAd builds a
 * request, puts a fresh native object in insertAd, and loads and shows it at once on whatever
 * activity ActivityHolder reports. The private listener clears insertAd when that ad closes or
 * fails, and passes the event on.
 */
package com.app.walk.lib.common

import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder
import com.obvadex.oversea.ad.api.ObvaDexAdNative
import com.obvadex.oversea.ad.bean.ObvaDexAD
import com.obvadex.task.adhelper.ad.AdListener
import com.weldeza.ads.ActivityHolder

/**
 * The task centre's ad placements: the ad object and the ad request of the banner, the two feed
 * templates and the reward video that are showing (or loading), and the interstitial.
 */
object Analytics {
    @JvmField
    var bannerAd: ObvaDexAdNative? = null

    @JvmField
    var bannerAdData: ObvaDexAD? = null

    @JvmField
    var feedTempAd: ObvaDexAdNative? = null

    @JvmField
    var feedTempAdData: ObvaDexAD? = null

    @JvmField
    var feedMineAd: ObvaDexAdNative? = null

    @JvmField
    var feedMineAdData: ObvaDexAD? = null

    @JvmField
    var videoAd: ObvaDexAdNative? = null

    @JvmField
    var videoAdData: ObvaDexAD? = null

    @JvmField
    var insertAd: ObvaDexAdNative? = null

    /**
     * Loads and shows an interstitial for the scene on the current activity. The listener hears of
     * the close and of an error; with no ad object nothing is shown and the listener is not called.
     */
    @JvmStatic
    fun showInsertAd(sceneName: String, name: String, listener: AdListener?) {
        // The module and scene names identify the placement in the request.
        val data = ObvaDexAD.Builder()
            .setModuleName(name)
            .setSceneName(sceneName)
            .build()
        // A fresh native object is made for every call, replacing whatever insertAd held.
        insertAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        insertAd?.loadAndShowInterstitial(ActivityHolder.getCurrentActivity(), data, InterstitialListener(listener))
    }

    private class InterstitialListener(private val listener: AdListener?) :
        ObvaDexAdNative.ObvadexInterstitialADListener {

        override fun onAdLoad() {
            Logger2.info("interstitial loaded")
        }

        /**
         * Clearing before notifying lets the listener start another interstitial without that new
         * one being cleared afterwards.
         */
        override fun onAdClosed() {
            insertAd = null
            listener?.onAdClosed()
        }

        /**
         * Logs the code and message, then clears insertAd the same way a close does, but reports
         * through onError.
         */
        override fun onAdError(code: Int, message: String?) {
            Logger2.info("interstitial error $code $message")
            insertAd = null
            listener?.onError()
        }

        /**
         * Exposure, click, show and status events are ignored; only load, close and error matter
         * here.
         */
        override fun onAdExposure() {
        }

        override fun onAdClicked() {
        }

        override fun onAdShow() {
        }

        override fun onAdStatus(type: Int, data: Any?) {
        }
    }
}
