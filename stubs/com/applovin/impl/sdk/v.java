// Stand-in for a class of the AppLovin SDK (its logger, obfuscated name v), which can't be had here.
package com.applovin.impl.sdk;

import android.util.Log;

/** The SDK's logger: b(tag, message) writes a debug line. */
public class v {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
