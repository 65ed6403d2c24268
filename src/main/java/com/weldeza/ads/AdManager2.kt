/*
 * Keeps the ad configuration and counts user actions in five interstitial ad scenes, sending an
 * analytics event each time a scene's counter reaches a multiple of its configured rate.
 * fetchAdConfig posts the package name and channel as JSON and hands the response to
 * ConfigCallback. On its first call it also puts a PreloadConfig on the shared AppContext
 * instance. getAdConfig creates a default AdConfigBean when none is set, so scene checks work
 * before any config is stored.
 */
package com.weldeza.ads

import com.obvadex.task.adhelper.bean.AdConfigBean
import com.weldeza.ads.AdConstants.getChannel
import com.weldeza.ads.HttpClientHolder.POST
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

object AdManager2 {
    /**
     * There is one counter per scene, and each one increases only while the interstitial switch is
     * on, because onAdSceneEvent returns early otherwise.
     */
    private var goldFloatCounter = AtomicInteger()
    private var backUpPageCounter = AtomicInteger()
    private var cancelButtonCounter = AtomicInteger()
    private var closeDialogCounter = AtomicInteger()
    private var tabChangeCounter = AtomicInteger()
    /**
     * Limits the PreloadConfig setup to the first fetchAdConfig call, while the network request is
     * sent on every call.
     */
    private var configRequested: Boolean = false

    internal var adConfig: AdConfigBean? = null

    fun fetchAdConfig() {
        val json = JSONObject().apply {
            put("package_name", UserSession.getApplication()?.packageName)
            put("channel", getChannel())
        }.toString()
        val call =
            RequestFactory.create(POST, "https://api.rewardapp.example/twirp/earn.ad.Control/anyConfig")
        call.body = json
        call.enqueue(ConfigCallback())

        if (!configRequested) {
            val mInstance = PreloadConfig(2)
            AppContext.Holder.instance.preloadConfig = mInstance
            configRequested = true
        }
    }

    /**
     * Events 1 to 5 select a scene and any other value is ignored. For example, with a rate of 3,
     * the 3rd, 6th and 9th events report. A rate of 0 turns the scene off and avoids a modulo by
     * zero.
     */
    fun onAdSceneEvent(event: Int) {
        if (!isInterstitialEnabled()) {
            return
        }
        when (event) {
            1 -> {  // 金币浮窗广告场景
                goldFloatCounter.incrementAndGet()
                if (isInterstitialEnabled() && getAdConfig().interstitialAdSceneGoldFloatRate != 0 && goldFloatCounter.get() % getAdConfig().interstitialAdSceneGoldFloatRate == 0) {
                    Analytics.report("12298", "goldFloat", null)
                }
            }
            2 -> {  // 返回页面广告场景
                backUpPageCounter.incrementAndGet()
                if (isInterstitialEnabled() && getAdConfig().interstitialAdSceneBackUpPageRate != 0 && backUpPageCounter.get() % getAdConfig().interstitialAdSceneBackUpPageRate == 0) {
                    Analytics.report("12298", "backUpPage", null)
                }
            }
            3 -> {  // 取消按钮广告场景
                cancelButtonCounter.incrementAndGet()
                if (isInterstitialEnabled() && getAdConfig().interstitialAdSceneCancelButtonRate != 0 && cancelButtonCounter.get() % getAdConfig().interstitialAdSceneCancelButtonRate == 0) {
                    Analytics.report("12298", "cancelButton", null)
                }
            }
            4 -> {  // 关闭弹窗广告场景
                closeDialogCounter.incrementAndGet()
                if (isInterstitialEnabled() && getAdConfig().interstitialAdSceneCloseDialogRate != 0 && closeDialogCounter.get() % getAdConfig().interstitialAdSceneCloseDialogRate == 0) {
                    Analytics.report("12298", "closeDialog", null)
                }
            }
            5 -> {  // Tab切换广告场景
                tabChangeCounter.incrementAndGet()
                if (isInterstitialEnabled() && getAdConfig().interstitialAdSceneTabChangeRate != 0 && tabChangeCounter.get() % getAdConfig().interstitialAdSceneTabChangeRate == 0) {
                    Analytics.report("12298", "tabChange", null)
                }
            }
        }
    }

    fun isInterstitialEnabled(): Boolean {
        return getAdConfig().interstitialAdSwitch
    }

    /**
     * Never returns null. The default bean is created once and kept until adConfig is replaced.
     */
    fun getAdConfig(): AdConfigBean {
        if (adConfig == null) {
            adConfig = AdConfigBean()
        }
        return adConfig!!
    }
}
