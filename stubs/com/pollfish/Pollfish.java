// Stand-in for the Pollfish SDK, which can't be had here. initWith keeps the activity and settings it was started
// with; no survey is fetched (nothing goes to a network).
package com.pollfish;

import android.app.Activity;

import com.pollfish.builder.Params;

import java.lang.ref.WeakReference;

public class Pollfish {
    private static WeakReference<Activity> activity = new WeakReference<>(null);
    private static Params params;

    public static void initWith(Activity startedFrom, Params startedWith) {
        activity = new WeakReference<>(startedFrom);
        params = startedWith;
    }
}
