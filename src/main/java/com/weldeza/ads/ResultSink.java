/*
 * Turns ad load outcomes for one app-open request into listener callbacks and reports. The first
 * success or error that reaches handleResult notifies the listener and sets finished. After that,
 * only successes of subtype 100 are still posted and reported, and everything else is dropped.
 * handlerMessage feeds in a timeout error when message 1 arrives before any result, and a success
 * of subtype 100 also starts preloading the next ad.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.Message;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.core.o;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResultSink implements ThreadUtils.MessageListener {

    public final com.bytedance.sdk.openadsdk.core.aLvQGE<com.bytedance.sdk.openadsdk.b.Xw6rDY> adCore;
    public final Context context;
    public int adType = 0;
    public volatile int loadState = 0;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public TTAdNative.AppOpenAdListener appOpenAdListener;
    public TimingStats requestInfo;
    public AdSlot adSlot;
    public AdRequestManager adManager;
    public int requestCount;

    public ResultSink(Context context) {
        if (context != null) {
            // Keeps the application context rather than the one passed in, so the sink does not
            // hold on to an Activity; a null context falls back to AppContextHolder.
            this.context = context.getApplicationContext();
        } else {
            this.context = AppContextHolder.getContext();
        }
        adCore = AppContextHolder.getCore();
        adManager = AdRequestManager.getManager(this.context);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 1 acts as a timeout: if nothing has finished the request yet, it becomes a type
        // 3 error with code 10002, which also posts an AdFailEvent.
        if (msg.what == 1) {
            if (finished.get()) {
                return;
            }
            handleResult(new AdEvent2(3, 102, 10002, ErrorCodes.getMessage(10002)));
        }
    }

    public final void handleResult(AdEvent2 event) {
        int type = event.type;
        int subtype = event.subtype;

        if (finished.get()) {
            // A late success of subtype 100 is still posted to the manager and reported, with 1 in
            // place of the 0 used for a success that arrived in time.
            if (type == 1 && subtype == 100) {
                LongTable adEvent = new LongTable(adType, (AdMaterial) event.data);
                AdRequestManager.getManager(AppContextHolder.getContext()).postEvent(adEvent);
                AdReporter2.report((AdMaterial) event.data, 1, requestInfo);
            }
            return;
        }

        if (type == 1) {
            AppOpenRequest appOpenRequest = new AppOpenRequest(context, (AdMaterial) event.data, subtype == 101);

            if (appOpenAdListener != null)
                appOpenAdListener.onAppOpenAdLoaded(appOpenRequest);
            finished.set(true);

            if (subtype == 101) {
                AdMaterial material = (AdMaterial) event.data;

                // requestInfo must be set before a subtype 101 result arrives, or this throws
                // NullPointerException; with a sessionId of 1000 and a current time of 1250, the
                // reported duration is 250 ms.
                long duration = System.currentTimeMillis() - requestInfo.sessionId;
                HashMap<String, Object> params = new HashMap<>();
                String type2 = AdMaterial.isVideoAd(material) ? "video_normal_ad" : "image_normal_ad";
                params.put("openad_creative_type", type2);
                com.bytedance.sdk.openadsdk.b.e.Ms4VAMPU(material, "load_cache_duration", duration, params);
            } else if (subtype == 100) {
                AdReporter2.report((AdMaterial) event.data, 0, requestInfo);

                AdRequestManager adRequestManager = adManager;
                AdSlot adSlot = this.adSlot;
                Objects.requireNonNull(adRequestManager);
                // preload the next ad into the cache
                long now = System.currentTimeMillis();
                TimingStats stats = new TimingStats();
                stats.sessionId = now;
                AdRequestParams requestParams = new AdRequestParams();
                requestParams.requestTime = now;
                requestParams.timingStats = stats;
                // The preload gets its own TimingStats whose sessionId equals its request time, so
                // its timing is measured apart from the current request.
                requestParams.requestType = 2;
                com.bytedance.sdk.openadsdk.core.aLvQGE<com.bytedance.sdk.openadsdk.b.Xw6rDY> core = adRequestManager.adCore;
                PreloadCallback callback = new PreloadCallback(adRequestManager, adSlot, stats);
                ((o) core).QmHjeejl(adSlot, requestParams, 3, callback);
            }
        } else if (type == 2 || type == 3) {
            if (appOpenAdListener != null)
                appOpenAdListener.onError(event.errorCode, event.errorMessage);
            finished.set(true);

            if (type == 3) {
                // Only type 3 errors post the failure event, and it carries the current loadState
                // and requestCount.
                AdFailEvent event2 = new AdFailEvent(loadState, requestCount);
                RequestContext.getInstance().postEvent(event2);
            }
        }
    }
}
