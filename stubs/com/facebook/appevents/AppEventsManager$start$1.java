// Stand-in for the Facebook SDK (core), which can't be had here. The app-events manager's start step asks whether an
// app-events feature is enabled; hEIhrqqe receives the answer, which is kept here. The class keeps the name the app's code
// imports it by.
package com.facebook.appevents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppEventsManager$start$1 {
    private static final AtomicBoolean featureEnabled = new AtomicBoolean(false);

    private AppEventsManager$start$1() {
    }

    public static void hEIhrqqe(boolean enabled) {
        featureEnabled.set(enabled);
    }
}
