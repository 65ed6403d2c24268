// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The SDK's log: one call per level,
// written to the Android log under the "Helium" tag.
package com.chartboost.heliumsdk.utils;

import android.util.Log;

import com.chartboost.heliumsdk.ad.HeliumAdError;

public class LogController {
    private static final String TAG = "Helium";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    /** An error of an auction step with its partner; there is no Helium server here, so it is logged. */
    public static void logErrorToServer(String auctionId, String source, String event, String partnerName,
                                        String partnerVersion, HeliumAdError error) {
        Log.e(TAG, source + " " + event + " " + auctionId + " " + partnerName + " " + partnerVersion + ": "
                + (error == null ? null : error.message + " (" + error.code + ")"));
    }
}
