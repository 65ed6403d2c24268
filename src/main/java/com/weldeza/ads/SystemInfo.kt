/*
 * Static entry points that connect callers to the OpenMediation native ad SDK and to trace and
 * error reporting. Most ad methods first look up an AdSdkModule in the BTModuleManager registry
 * container. When it is absent they quietly return null, false or nothing. Otherwise they require
 * a non-null analytics client before touching NativeAd. Listener calls also need
 * OpenMediationState to be initialized. BaseAdWrapper's listeners map pairs each caller listener
 * with the adapter actually given to NativeAd, so removal must use the same listener object that
 * was added.
 */
package com.weldeza.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.walk.sdk.ads.AdResponse as AdKey
import com.openmediation.sdk.nativead.AdIconView
import com.openmediation.sdk.nativead.AdInfo
import com.openmediation.sdk.nativead.MediaView
import com.openmediation.sdk.nativead.NativeAd
import com.openmediation.sdk.nativead.NativeAdListener
import com.openmediation.sdk.nativead.NativeAdView
import java.nio.charset.StandardCharsets
import java.util.Objects
import com.weldeza.ads.AdManager as AdSdkModule
import com.weldeza.ads.NativeAdListener as NativeListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler as ServiceProvider
import org.json.JSONException
import org.json.JSONObject
import walk.xgjb.walksaturn.core.utils.log.LogImp
import walk.xgjb.walksaturn.sdk.BTModuleManager

object SystemInfo {

    /** Reports an event of the task SDK to the trace log, with its parameters if any. */
    @JvmStatic
    fun report(event: String?, params: Map<String, Any?>?) {
        // Null and empty maps both take the simple path. Otherwise the map is serialized to a JSON
        // string for the second argument.
        if (params.isNullOrEmpty()) {
            walk.analytics.walksaturn.core.utils.SDKTraceEventUtil.traceSimpleEvent(event)
        } else {
            walk.analytics.walksaturn.core.utils.SDKTraceEventUtil.traceEvent(event, "", JSONObject(params).toString(), "")
        }
    }


    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero or a negative value throws IllegalArgumentException; for example, 0 gives the
        // message ending in "but got 0".
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }



    @JvmStatic
    fun setDisplayParams(placementId: String, width: Int, height: Int) {
        // Without the ad module registered, nothing is configured.
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(-32, -72)))) {
            return
        }
        // The cast throws ClassCastException if the registry holds another type under this key.
        // requireNonNull throws NullPointerException when the analytics client is missing.
        val module = (BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(-88, -55))] as AdSdkModule
        Objects.requireNonNull(module.getAnalyticsClient())
        val tag = ConstantsHolder2.DECODED
        NativeAd.setDisplayParams(placementId, width, height)
    }

    @JvmStatic
    fun isAdAvailable(format: Int): Boolean {
        // Reports false instead of failing when the module is not registered. Otherwise, readiness
        // for the given format comes from the module.
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(26, 14)))) {
            return false
        }
        return ((BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(109, 33))] as AdSdkModule).isSdkReady(format)
    }

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // A handler in the context takes precedence; only its absence or its own failure leads to
        // FallbackHandler.
        try {
            val handler = context[ServiceProvider.Key]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // If the handler rethrew the same exception, it is passed on as is. Otherwise a
            // wrapper carries the handler's failure as its cause and the original exception as
            // suppressed, so neither is lost.
            val original: Throwable = when {
                exception !== t -> {
                    RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                        addSuppressed(exception)
                    }
                }
                else -> t
            }
            FallbackHandler.handleUncaught(context, original)
            return
        }
        FallbackHandler.handleUncaught(context, exception)
    }

    @JvmStatic
    fun createNativeAdView(context: Context, placementId: String, config: AdtsConfig, key: AdKey): View? {
        // Returns null when the module is missing and, further down, when no AdInfo is stored for
        // the key.
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(-34, 51), 10))) {
            return null
        }
        val module = (BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(-51, -2), 10)] as AdSdkModule
        Objects.requireNonNull(module.getAnalyticsClient())
        val tag = ConstantsHolder2.DECODED
        var adView: NativeAdView? = null
        val store = InfoStore.getInstance()
        // A key absent from InfoStore leaves info null, so no view is inflated or registered.
        val info: AdInfo? = if (!store.infos.containsKey(key)) {
            null
        } else {
            store.infos[key]
        }
        if (info != null) {
            // Inflated without a parent, then placed inside the NativeAdView that the SDK
            // registers.
            val view = LayoutInflater.from(context).inflate(config.profile, null)
            adView = NativeAdView(context)
            adView.addView(view)
            // Each of the five bindings is optional. An id not found in the layout leaves that
            // slot of the ad view unset; for example, a layout without the config.frameLength id
            // gets no media view.
            val adTitle = view.findViewById<TextView>(config.sampleRateIndex)
            if (null != adTitle) {
                adTitle.text = info.title
                adView.setTitleView(adTitle)
            }
            val adDesc = view.findViewById<TextView>(config.channelConfig)
            if (null != adDesc) {
                adDesc.text = info.desc
                adView.setDescView(adDesc)
            }
            val btnAction = view.findViewById<Button>(config.sampleRate)
            if (null != btnAction) {
                btnAction.text = info.callToActionText
                adView.setCallToActionView(btnAction)
            }
            val adMedia = view.findViewById<MediaView>(config.frameLength)
            if (null != adMedia) {
                adView.setMediaView(adMedia)
            }
            val adIcon = view.findViewById<AdIconView>(config.bitrate)
            if (null != adIcon) {
                adView.setAdIconView(adIcon)
            }
            // Registration happens only after all found child views are bound.
            NativeAd.registerNativeAdView(placementId, adView, info)
        }
        return adView
    }

    @JvmStatic
    fun sendEvent(eventName: String?, params: Map<String, Any>?) {
        var event: JSONObject? = null
        try {
            event = JSONObject()
            val decoder = DecoderHolder.decoder
            event.put(decoder.xorDecode(byteArrayOf(), byteArrayOf(-3, -12)), eventName)
            event.put(decoder.xorDecode(byteArrayOf(), byteArrayOf()), decoder.xorDecode(byteArrayOf(), byteArrayOf()))
            // Arguments are attached only when at least one entry has both a non-null key and a
            // non-null value. Entries with a null key or value are skipped.
            if (params != null && !params.isEmpty()) {
                val args = JSONObject()
                for ((key, value) in params) {
                    if (key != null && value != null) {
                        args.put(key, value)
                    }
                }
                if (args.length() > 0) {
                    event.put(xorDecode(byteArrayOf(), byteArrayOf(-103, 17), 4), args)
                }
            }
        } catch (e: JSONException) {
            // A JSON failure is reported with the calling file and method taken from the stack,
            // and the event is dropped instead of sent.
            ErrorReporter.reportError(null, e.message, callerFileName, callerMethodName)
            event = null
        }
        if (event == null) {
            return
        }
        ErrorReporter.report(null, event)
    }

    @JvmStatic
    fun loadNativeAd(placementId: String) {
        // Loading is skipped silently without the ad module.
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(-61, 58)))) {
            return
        }
        val module = (BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(48, -120))] as AdSdkModule
        Objects.requireNonNull(module.getAnalyticsClient())
        val tag = ConstantsHolder2.DECODED
        LogImp.logDebug(tag, xorDecode(byteArrayOf(), byteArrayOf(-18, 62), 15) + placementId, false)
        NativeAd.loadAd(placementId)
    }

    @JvmStatic
    fun addAdListener(placementId: String, listener: NativeListener) {
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(-56, -89), 10))) {
            return
        }
        val module = (BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(124, -64), 10)] as AdSdkModule
        Objects.requireNonNull(module.getAnalyticsClient())
        val tag = ConstantsHolder2.DECODED
        // Before the SDK is initialized, the listener is neither wrapped nor recorded, so a later
        // removeAdListener for it does nothing.
        if (OpenMediationState.isInitialized()) {
            val adapter = ListenerAdapter(listener)
            // The adapter registered here is also stored under the caller's listener, which is how
            // removeAdListener finds it. Adding the same listener again replaces the stored
            // adapter.
            NativeAd.addAdListener(placementId, adapter)
            (BaseAdWrapper.getInstance().listeners as MutableMap<Any?, Any?>)[listener] = adapter
            LogImp.logDebug(tag, xorDecode(byteArrayOf(), byteArrayOf(19, -19), 21) + (BaseAdWrapper.getInstance().listeners as Map<*, *>).size, false)
        }
    }

    @JvmStatic
    fun removeAdListener(placementId: String, listener: NativeListener) {
        if (!(BTModuleManager.getInstance().registry.container as Map<*, *>).containsKey(xorDecode(byteArrayOf(), byteArrayOf(78, 124), 10))) {
            return
        }
        val module = (BTModuleManager.getInstance().registry.container as Map<*, *>)[xorDecode(byteArrayOf(), byteArrayOf(6, -72), 10)] as AdSdkModule
        Objects.requireNonNull(module.getAnalyticsClient())
        val tag = ConstantsHolder2.DECODED
        if (OpenMediationState.isInitialized()) {
            // A listener never added, or already removed, has no adapter here, and the call ends
            // without effect.
            val adListener = (BaseAdWrapper.getInstance().listeners as Map<*, *>)[listener] as NativeAdListener?
            if (adListener != null) {
                NativeAd.removeAdListener(placementId, adListener)
                (BaseAdWrapper.getInstance().listeners as MutableMap<Any?, Any?>).remove(listener)
                LogImp.logDebug(tag, xorDecode(byteArrayOf(), byteArrayOf(89, -86), 18) + (BaseAdWrapper.getInstance().listeners as Map<*, *>).size, false)
            }
        }
    }


    // Name of the method that called the method reading this property
    @JvmStatic
    val callerMethodName: String
        get() = Thread.currentThread().stackTrace[3].methodName


    // Source file of the method that called the method reading this property
    @JvmStatic
    val callerFileName: String?
        get() = Thread.currentThread().stackTrace[3].fileName

    // XORs the first [length] bytes of [data] in place with the repeating [key] and reads them as UTF-8
    private fun xorDecode(data: ByteArray, key: ByteArray, length: Int = data.size): String {
        var i = 0
        var j = 0
        while (i < length) {
            // The key repeats: with a two-byte key over five bytes, key positions 0, 1, 0, 1, 0
            // are used.
            if (j >= key.size) {
                j = 0
            }
            // Writes back into data, so the caller's array is changed.
            data[i] = (data[i].toInt() xor key[j].toInt()).toByte()
            i++
            j++
        }
        return String(data, StandardCharsets.UTF_8)
    }
}
