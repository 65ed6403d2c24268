// Stand-in for the Facebook SDK (core), which can't be had here. The activity lifecycle tracker asks whether its
// code-less events feature is enabled; SHV6Fs4o receives the answer, which is kept here. MoCLuCHt is the step it
// defers after an activity pauses (the session's end); the stand-in keeps no sessions.
package com.facebook.appevents.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker {
    private static final AtomicBoolean featureEnabled = new AtomicBoolean(false);

    private ActivityLifecycleTracker() {
    }

    public static void SHV6Fs4o(boolean enabled) {
        featureEnabled.set(enabled);
    }

    public static void MoCLuCHt(long delay, String key, Context context) {
    }
}
