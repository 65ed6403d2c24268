package com.weldeza.ads;

import com.app.walk.sdk.ads.AdResponse;
import com.openmediation.sdk.nativead.AdInfo;
import com.openmediation.sdk.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Where an error report comes from: the file and method of the code that asks.
 */
public class NativeAdUtils {

    /**
     * The source file of the method that calls this one.
     */
    public static String getErrorSource() {
        StackTraceElement caller = caller();
        return caller == null ? "" : caller.getFileName();
    }

    /**
     * The name of the method that calls this one.
     */
    public static String getErrorScene() {
        StackTraceElement caller = caller();
        return caller == null ? "" : caller.getMethodName();
    }

    /**
     * The source file of the method that calls this one (the name UrlInterceptingWebViewClient asks by).
     */
    public static String callerFileName() {
        StackTraceElement caller = caller();
        return caller == null ? "" : caller.getFileName();
    }

    /**
     * The name of the method that calls this one (the name UrlInterceptingWebViewClient asks by).
     */
    public static String callerMethodName() {
        StackTraceElement caller = caller();
        return caller == null ? "" : caller.getMethodName();
    }

    /**
     * Sends an analytics event with its fields, as SDKTraceEventUtil sends its events.
     */
    public static void reportEvent(String eventName, Map<String, Object> params) {
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, params));
    }

    /**
     * The same event report, under the name ActionTask sends a task click by.
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        reportEvent(eventName, params);
    }

    /**
     * The frame of the code that called getErrorSource or getErrorScene: past getStackTrace, this method and the
     * getter.
     */
    private static StackTraceElement caller() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        return trace.length > 3 ? trace[3] : null;
    }

    /** The SDK listener standing for each app listener, so it can be removed again. */
    private static final Map<NativeAdListener, com.openmediation.sdk.nativead.NativeAdListener> nativeListeners =
            new HashMap<>();

    /** Makes the listener one of those told of the unit's native ads. */
    public static void addAdListener(String unitId, NativeAdListener listener) {
        if (listener == null) {
            return;
        }
        com.openmediation.sdk.nativead.NativeAdListener adapter;
        synchronized (nativeListeners) {
            adapter = nativeListeners.get(listener);
            if (adapter == null) {
                adapter = new NativeListenerAdapter(listener);
                nativeListeners.put(listener, adapter);
            }
        }
        NativeAd.addAdListener(unitId, adapter);
    }

    /** Drops the listener from those of the unit. */
    public static void removeAdListener(String unitId, NativeAdListener listener) {
        com.openmediation.sdk.nativead.NativeAdListener adapter;
        synchronized (nativeListeners) {
            adapter = nativeListeners.remove(listener);
        }
        if (adapter != null) {
            NativeAd.removeAdListener(unitId, adapter);
        }
    }

    /** The size the unit's native ads are shown at. */
    public static void setAdSize(String unitId, int width, int height) {
        NativeAd.setDisplayParams(unitId, width, height);
    }

    /** Loads a native ad of the unit; its listeners hear how it went. */
    public static void loadNativeAd(String unitId) {
        NativeAd.loadAd(unitId);
    }

    /** Passes the SDK's native ad callbacks on to an app listener, with the ad as an AdResponse. */
    private static final class NativeListenerAdapter implements com.openmediation.sdk.nativead.NativeAdListener {
        private final NativeAdListener listener;

        NativeListenerAdapter(NativeAdListener listener) {
            this.listener = listener;
        }

        private static AdResponse toResponse(String placementId, AdInfo info) {
            return info == null ? null
                    : new AdResponse(placementId, info.getTitle(), info.getDesc(), info.getCallToActionText());
        }

        @Override
        public void onNativeAdLoaded(String placementId, AdInfo info) {
            listener.onNativeAdLoaded(placementId, toResponse(placementId, info));
        }

        @Override
        public void onNativeAdLoadFailed(String placementId, String error) {
            listener.onNativeAdFailed(placementId, error);
        }

        @Override
        public void onNativeAdImpression(String placementId, AdInfo info) {
            listener.onNativeAdImpression(placementId, toResponse(placementId, info));
        }

        @Override
        public void onNativeAdClicked(String placementId, AdInfo info) {
            listener.onNativeAdClicked(placementId, toResponse(placementId, info));
        }
    }
}
