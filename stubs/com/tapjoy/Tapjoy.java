// Stand-in for the Tapjoy SDK's entry class, which can't be had here. It counts the activities started and not yet
// stopped (onActivityStart/onActivityStop), as the SDK does to know whether the app is in front.
package com.tapjoy;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

public class Tapjoy {
    private static final AtomicInteger startedActivities = new AtomicInteger(0);

    public static void onActivityStart(Activity activity) {
        startedActivities.incrementAndGet();
    }

    public static void onActivityStop(Activity activity) {
        if (startedActivities.decrementAndGet() < 0) {
            startedActivities.set(0);
        }
    }
}
