// Stand-in for the ironSource SDK's entry class, which can't be had here. It keeps the activity in front
// (onResume/onPause); nothing goes to a network.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class IronSource {
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    public static void onResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static void onPause(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }
}
