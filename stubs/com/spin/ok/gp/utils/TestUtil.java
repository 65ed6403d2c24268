// Stand-in for the OkSpin SDK, which can't be had here. hEIhrqqe(context) notes whether the app runs as a debuggable
// (test) build.
package com.spin.ok.gp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TestUtil {
    public static boolean testMode;

    private TestUtil() {
    }

    public static void hEIhrqqe(Context context) {
        testMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
