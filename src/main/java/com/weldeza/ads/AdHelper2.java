package com.weldeza.ads;

import android.app.Application;
import android.util.TypedValue;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import java.util.Map;

/**
 * Helpers of the ad and screen code.
 */
public final class AdHelper2 {
    private AdHelper2() {
    }

    /** dp to whole pixels, with the application's display metrics. */
    public static int dpToPx(int dp) {
        Application application = UserSession.getApplication();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                application.getResources().getDisplayMetrics());
    }

    /** The reward video callback's model of an ad event: its placement id and (for a failed show) its message. */
    public static AdError3 convertModel(AdEvent src) {
        if (src == null) {
            return null;
        }
        AdError3 dst = new AdError3();
        dst.placementId = (String) src.storage;
        dst.message = (String) src.guard;
        return dst;
    }

    /** An ad SDK of this type could not start: the callback is told why, and the error is reported. */
    public static void reportErrorAndNotify(int type, String tag, InitCallback2 callback, String message) {
        if (callback != null) {
            callback.onFailure(message);
        }
        reportError(type, tag, message);
    }

    /** An ad SDK of this type has started (the name is the one its callers use): the callback is told. */
    public static void reportFailure(int type, String tag, InitCallback2 callback) {
        if (callback != null) {
            callback.onSuccess();
        }
        reportError(type, tag, null);
    }

    /** Reports an ad SDK's start result: its type, the tag it was started for and the error, if any. */
    public static void reportError(int type, String tag, String message) {
        LogImp.logDebug("AdHelper2", type + " " + tag + (message == null ? "" : " " + message), false);
    }

    /** Reports an ad event with its name, the placement or tag and a field value. */
    public static void reportEventFields(String event, String name, String key, String value) {
        LogImp.logDebug("AdHelper2", event + " " + name + " " + key + (value == null ? "" : " " + value), false);
    }

    /** Reports an offerwall event with its fields (e.g. the placement and the user). */
    public static void reportEventMap(String eventName, Map<String, ?> params) {
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, (Map<String, Object>) params));
    }
}
