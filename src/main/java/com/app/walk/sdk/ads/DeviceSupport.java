/*
 * One version check: devices on Android API 16 (Jelly Bean) or newer pass, so an API 15 device
 * returns false.
 */
package com.app.walk.sdk.ads;

import android.os.Build;

/**
 * Whether this device can run the offerwall (FyberAdapter checks it before requesting one).
 */
public class DeviceSupport {

    // The oldest Android version the offerwall runs on
    public static final int MIN_SDK_VERSION = Build.VERSION_CODES.JELLY_BEAN;

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= MIN_SDK_VERSION;
    }
}
