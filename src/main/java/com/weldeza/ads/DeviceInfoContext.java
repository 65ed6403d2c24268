/*
 * Gathers device facts into com.adcolony.sdk.vaPfBU objects. collectBaseInfo builds a new one from
 * Build and the default locale on every call. The other two collect methods always return the same
 * part object of their Source. Whatever later fills a part therefore shows up in values already
 * handed out. A Source's ready flag is volatile, so a change made on one thread is seen on others.
 */
package com.weldeza.ads;

import android.os.Build;

import org.json.JSONException;

import java.util.Locale;

/**
 * What AdColony's device info is collected from (DeviceInfoTask, which named it ExceptionContext, the name of the
 * first commit's coroutine element that holds an exception): the device's own facts, and two sources whose parts are
 * looked up in the background. Until a source is ready, DeviceInfoTask collects its part through a task that waits
 * for it (com.adcolony.sdk.c8GH8u, t9WoVK). AdColony is a stand-in here and starts no look-up, so a source's part
 * stays empty and the source not ready.
 */
public class DeviceInfoContext {
    public final Source firstSource = new Source();
    public final Source secondSource = new Source();

    public com.adcolony.sdk.vaPfBU collectBaseInfo() {
        com.adcolony.sdk.vaPfBU info = new com.adcolony.sdk.vaPfBU();
        try {
            info.put("os_name", "android");
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("locale", Locale.getDefault().toString());
        } catch (JSONException ignored) {
            // the names are never null
        }
        return info;
    }

    public com.adcolony.sdk.vaPfBU collectFirstInfo() {
        // Returns the shared part itself, not a copy, so a caller that changes it changes the
        // Source.
        return firstSource.part;
    }

    public com.adcolony.sdk.vaPfBU collectSecondInfo() {
        return secondSource.part;
    }

    /** A part of the device info that is looked up in the background; ready once the look-up has put it in. */
    public static class Source {
        public volatile boolean ready;
        public final com.adcolony.sdk.vaPfBU part = new com.adcolony.sdk.vaPfBU();
    }
}
