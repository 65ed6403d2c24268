// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Start-up is reported to a HeliumSdkListener; a(listener, error) is
// the deferred report (error null when start-up succeeded).
package com.chartboost.heliumsdk;

import android.content.Context;

public class HeliumSdk {
    /** The context the SDK was started with; this stand-in has no start call, so there is none. */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /** The publisher's Helium app id, given at start-up; unset until then. */
    private static String appId;

    public static String getAppId() {
        return appId;
    }

    public interface HeliumSdkListener {
        void didInitialize(Error error);
    }

    public static void a(HeliumSdkListener listener, Error error) {
        listener.didInitialize(error);
    }
}
