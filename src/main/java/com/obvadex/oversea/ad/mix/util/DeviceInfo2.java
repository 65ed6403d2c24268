/*
 * Collects screen, CPU, memory, network, battery, package and locale values from Android system
 * services and from files under /sys. Each is read fresh on every call, except the OS version,
 * which loadDeviceInfo copies once into a static field, so getOsVersion returns an empty string
 * until that has run. prepareForApi28 must run in a process before it creates any WebView. Several
 * readers fall back to a fixed value such as "0", "" or UNKNOWN instead of throwing.
 */
package com.obvadex.oversea.ad.mix.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * Device and app facts that the SDK sends with every request (see ReportParams).
 */
public class DeviceInfo2 {

    private static final String CPU_FREQ_DIR = "/sys/devices/system/cpu/cpu0/cpufreq/";

    private static String osVersion = "";

    /**
     * From API 28 a WebView data directory can't be shared between processes, so any process
     * other than the main one gets its own suffix before a WebView is created in it.
     */
    public static void prepareForApi28(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !processName.equals(context.getPackageName())) {
                // setDataDirectorySuffix throws once a WebView has been created in the process, so
                // this call must come before any WebView use.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Reads the values that don't change while the process runs and starts the memory lookup on
     * the task executor.
     */
    public static void loadDeviceInfo(Context context) {
        // RELEASE is a user-visible string such as "14" or "8.1.0", not the API level.
        osVersion = Build.VERSION.RELEASE;
        FileUtil.loadDeviceMemory(context);
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static float getPixelRatio(Context context) {
        // density is densityDpi divided by 160, so a 440 dpi screen gives 2.75.
        return metrics(context).density;
    }

    public static int getPpi(Context context) {
        return metrics(context).densityDpi;
    }

    public static int getScreenWidth(Context context) {
        // widthPixels and heightPixels follow the current orientation, so they swap when the
        // device rotates.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getCpuCores(Context context) {
        // Counts the processors available to the VM at this moment; the context argument is not
        // used.
        return Runtime.getRuntime().availableProcessors();
    }

    /** In kHz as the kernel reports it; "0" when unreadable. */
    public static String getCpuMaxFreq(Context context) {
        return readFirstLine(CPU_FREQ_DIR + "cpuinfo_max_freq");
    }

    public static String getCpuMinFreq(Context context) {
        return readFirstLine(CPU_FREQ_DIR + "cpuinfo_min_freq");
    }

    private static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // The file holds one number, such as 1804800 for 1.8048 GHz; an empty file gives null
            // and so "0", and trim drops surrounding spaces.
            return line == null ? "0" : line.trim();
        } catch (Throwable e) {
            // Catching Throwable means a missing file and a denied read under /sys both yield "0".
            return "0";
        }
    }

    /** WIFI, ETHERNET, CELLULAR, UNKNOWN or NONE. */
    public static String getConnectionType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network there are no capabilities, which reports NONE; the transports
            // are tested in order, so a network with both Wi-Fi and cellular reports WIFI.
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return "NONE";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "WIFI";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ETHERNET";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "CELLULAR";
            }
        } catch (Throwable ignored) {
        }
        // Reached for other transports, such as VPN or Bluetooth, and whenever a call throws, for
        // example without the network-state permission.
        return "UNKNOWN";
    }

    /** Instantaneous battery current in microamperes. */
    public static int getBatteryCurrent(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Positive while charge flows into the battery and negative while it drains; where the
        // property is unsupported the platform returns 0 or Integer.MIN_VALUE, depending on the
        // app's target SDK.
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        // From API 28 the long code puts versionCodeMajor in the upper 32 bits, so major 1 with
        // code 5 gives 4294967301; older devices have only the int versionCode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks for no extra sections; any exception, such as the package not being
            // found, gives null and so the 0 and "" fallbacks of the callers.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** OpenRTB device type: "5" for a tablet, "4" for a phone. */
    public static String getDeviceType(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // smallestScreenWidthDp does not change with rotation, so a phone 411 dp wide stays "4"
        // and an 800 dp tablet stays "5" in either orientation.
        return config.smallestScreenWidthDp >= 600 ? "5" : "4";
    }

    public static long getAvailableMemory(Context context) {
        // Both sizes are in bytes, from a new MemoryInfo filled on each call.
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /** True when an su binary is found in one of the usual places. */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            // Only existence is checked, and the first path found returns true without looking at
            // the rest.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
