/*
 * Reads device facts for reports; each method stands alone and returns a plain value. The methods
 * that take a Context return a fallback value instead of throwing: none or empty text on a null
 * context or any exception.
 */
package com.app.walk.sdk.ads;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * The device's current state as the SDK's device reports carry it: screen, network, carrier and whether it is an
 * emulator.
 */
public class DeviceStatus {

    /**
     * The screen as "widthxheight@dpi".
     */
    public static String getDisplayInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Read from the system resources: a 1080 by 2400 screen at 420 dpi gives 1080x2400@420.
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi;
    }

    /**
     * The active network: "wifi", "mobile", "other" or "none" (also when it cannot be read).
     */
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "none";
        }
        try {
            // Without the network-state permission this throws SecurityException, which the catch
            // turns into none.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A network that exists but is not connected also counts as none.
            if (info == null || !info.isConnected()) {
                return "none";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
            // Any other connected type, such as ethernet, is reported as other.
            return "other";
        } catch (Exception e) {
            return "none";
        }
    }

    /**
     * The SIM's operator name; empty when there is none or it cannot be read.
     */
    public static String getCarrier(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkOperatorName names the network the phone is currently registered on; a
            // null manager or a null name gives empty text.
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whether the build properties name an emulator.
     */
    public static boolean isEmulator() {
        // One match is enough. The checks are case-sensitive, for example Emulator in MODEL but
        // emulator in FINGERPRINT.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
