// Stand-in for Google Play services' PlatformVersion (the vendor library can't be had here): checks of the device's
// API level. Only the members the app calls.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
