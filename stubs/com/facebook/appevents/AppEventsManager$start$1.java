// Stand-in for the Facebook SDK (core), which can't be had here. The app-events manager's start step asks whether some
// app-events features are enabled; hEIhrqqe, QoW0FpMa and SzWa2aSt receive three of those answers, which are kept here. The
// class keeps the name the app's code imports it by.
package com.facebook.appevents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppEventsManager$start$1 {
    private static final AtomicBoolean featureEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean secondFeatureEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean thirdFeatureEnabled = new AtomicBoolean(false);

    private AppEventsManager$start$1() {
    }

    public static void hEIhrqqe(boolean enabled) {
        featureEnabled.set(enabled);
    }

    public static void QoW0FpMa(boolean enabled) {
        secondFeatureEnabled.set(enabled);
    }

    public static void SzWa2aSt(boolean enabled) {
        thirdFeatureEnabled.set(enabled);
    }
}
