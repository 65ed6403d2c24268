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
}
