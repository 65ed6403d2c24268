// Stand-in for the ironSource SDK, which can't be had here. The SDK's log channels, one per part of the SDK; each
// writes to the Android log under the "IronSource" tag, prefixed with the channel's name.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API,
    INTERNAL;

    private static final String TAG = "IronSource";

    public void error(String message) {
        Log.e(TAG, name() + ": " + message);
    }

    public void warning(String message) {
        Log.w(TAG, name() + ": " + message);
    }
}
