// Stand-in for the Mintegral SDK's log helper, a library that can't be had here.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class u {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
