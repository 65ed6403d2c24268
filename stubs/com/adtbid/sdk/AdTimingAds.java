// Stand-in for the AdTiming ads SDK, which can't be had here. It keeps whether the SDK has been started and what
// activity is in front (onResume/onPause); nothing goes to a network.
package com.adtbid.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdTimingAds {
    // Set once the SDK has been started.
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    public static boolean isInit() {
        return initialized.get();
    }

    public static void onResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static void onPause(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }
}
