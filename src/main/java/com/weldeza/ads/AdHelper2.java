/*
 * Collects static helpers used across the ad code. They convert dp to pixels with the
 * application's display metrics, turn an AdEvent into the AdError3 that the reward video callback
 * receives, and read a multi-process flag from shared preferences. Each report helper builds a map
 * of fields, wraps it with EventFactory.createEvent and passes it to ErrorReporter with a null
 * first argument. The init helpers first tell an InitCallback2 and then report under ad_sdk_init
 * or ad_sdk_init_failed.
 */
package com.weldeza.ads;

import android.app.Application;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the ad and screen code.
 */
public final class AdHelper2 {
    /**
     * The private constructor keeps the class to static helpers only.
     */
    private AdHelper2() {
    }

    /** The application's context (the ad views' measurements use it). */
    public static android.content.Context getAppContext() {
        return UserSession.getApplication();
    }

    /** dp to whole pixels, with the application's display metrics. */
    public static int dpToPx(int dp) {
        Application application = UserSession.getApplication();
        // applyDimension scales by the display density, and the int cast drops the fraction: 3 dp
        // at density 2.625 gives 7.875, which becomes 7 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                application.getResources().getDisplayMetrics());
    }

    /** Reports how starting an ad network's SDK went: the network's type, the user and the error (null: started). */
    public static void reportError(int type, String userId, String error) {
        Map<String, Object> data = new HashMap<>();
        // Stored as a string by concatenating with an empty string, unlike start_time in
        // reportRequest, which stays a long.
        data.put("type", "" + type);
        data.put("user_id", userId);
        data.put("error", error);
        // A null error picks the success event name, and the error key is still put, with a null
        // value.
        ErrorReporter.report(null, EventFactory.createEvent(error != null ? "ad_sdk_init_failed" : "ad_sdk_init", data));
    }

    /** Reports an offerwall event: its name, the placement, the result and the error if any. */
    public static void reportEventFields(String event, String placement, String result, String error) {
        Map<String, Object> data = new HashMap<>();
        data.put("placement", placement);
        data.put("result", result);
        data.put("error", error);
        ErrorReporter.report(null, EventFactory.createEvent(event, data));
    }

    /** Tells the callback that the SDK could not be started and reports it. */
    public static void reportErrorAndNotify(int type, String userId, InitCallback2 callback, String error) {
        if (callback != null) {
            // The callback is told first and the report is sent after it; a null callback skips
            // only the notification.
            callback.notifyError(error);
        }
        reportError(type, userId, error);
    }

    /** Tells the callback that the SDK is started and reports it. */
    public static void reportFailure(int type, String userId, InitCallback2 callback) {
        if (callback != null) {
            callback.notifyFailure();
        }
        // Passes a null error, so the report goes out under ad_sdk_init.
        reportError(type, userId, null);
    }

    /** The reward video callback's model of an ad event: its placement id and (for a failed show) its message. */
    public static AdError3 convertModel(AdEvent src) {
        // Null in gives null out, so callers have to handle a missing model.
        if (src == null) {
            return null;
        }
        AdError3 dst = new AdError3();
        // Casts without a check: a storage or guard that is not a String throws ClassCastException
        // here, while null passes through as null.
        dst.placementId = (String) src.storage;
        dst.message = (String) src.guard;
        return dst;
    }

    /** Reports an offerwall event with its fields (e.g. the placement and the user). */
    public static void reportEventMap(String eventName, Map<String, ?> params) {
        // Goes through ErrorReporter.reportEvent rather than report, unlike the other helpers
        // here.
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, (Map<String, Object>) params));
    }

    /** Reports that a task's ad was asked for: the task's offer, channel and the app it promotes. */
    public static void trackRequest(RegistryItem item) {
        Map<String, Object> data = new HashMap<>();
        // The three getters are read when the method runs, not kept from any earlier call.
        data.put("offer_id", item.getOfferId());
        data.put("channel", item.getChannel());
        data.put("package", item.getPackageName());
        ErrorReporter.report(null, EventFactory.createEvent("ad_request", data));
    }

    /** Reports an ad request handed to a loader: its id, the task's key, when it started and the error if any. */
    public static void reportRequest(String requestId, String key, long startTime, String error) {
        Map<String, Object> data = new HashMap<>();
        data.put("request_id", requestId);
        data.put("key", key);
        data.put("start_time", startTime);
        data.put("error", error);
        ErrorReporter.report(null, EventFactory.createEvent("ad_load", data));
    }

    /** Whether the ad SDK runs its listeners across processes (the flag the SDK keeps in "sp_multi_info"; off unless set). */
    public static boolean isSupportMultiProcess() {
        // Reads the flag from the "sp_multi_info" store on every call and gives false when the key
        // is absent.
        return SharedPrefs.getBoolean("sp_multi_info", "is_support_multi_process", false);
    }
}
