package com.weldeza.ads;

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

    /** Makes the listener one of those told of the unit's native ads (SystemInfo keeps it). */
    public static void addAdListener(String unitId, NativeAdListener listener) {
        if (listener == null) {
            return;
        }
        SystemInfo.addAdListener(unitId, listener);
    }

    /** Drops the listener from those of the unit. */
    public static void removeAdListener(String unitId, NativeAdListener listener) {
        SystemInfo.removeAdListener(unitId, listener);
    }

    /** The size the unit's native ads are shown at. */
    public static void setAdSize(String unitId, int width, int height) {
        SystemInfo.setDisplayParams(unitId, width, height);
    }

    /** Loads a native ad of the unit; its listeners hear how it went. */
    public static void loadNativeAd(String unitId) {
        SystemInfo.loadNativeAd(unitId);
    }
}
