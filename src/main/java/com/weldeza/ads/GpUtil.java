package com.weldeza.ads;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log output of the SDK's helpers.
 */
public class GpUtil {

    /**
     * Writes an error and its stack trace to the log under the tag.
     */
    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    /**
     * Writes an error message to the log under the tag.
     */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Writes a debug message to the log under the tag.
     */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Reports an offerwall event of the ad router (AdRouter's request handlers): its kind with the network, the
     * placement and the config text it concerns; the parts that are null are left out.
     */
    public static void reportEvent(int kind, String network, String placement, String config) {
        JSONObject event = new JSONObject();
        try {
            event.put("kind", kind);
            if (network != null) {
                event.put("network", network);
            }
            if (placement != null) {
                event.put("placement", placement);
            }
            if (config != null) {
                event.put("config", config);
            }
        } catch (JSONException e) {
            logError("GpUtil", e);
            return;
        }
        ErrorReporter.reportEvent(null, event);
    }
}
