// Stand-in for the Facebook SDK (core), which can't be had here. MoCLuCHt receives the answer of the instrumentation
// feature check; when the feature is enabled the instrumentation counts as started. SzWa2aSt receives the answer of a
// second instrumentation feature, which is kept here.
package com.facebook.internal.instrument;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InstrumentManager {
    private static final AtomicBoolean started = new AtomicBoolean(false);
    private static final AtomicBoolean secondFeatureEnabled = new AtomicBoolean(false);

    private InstrumentManager() {
    }

    public static void MoCLuCHt(boolean enabled) {
        if (enabled) {
            started.set(true);
        }
    }

    public static void SzWa2aSt(boolean enabled) {
        secondFeatureEnabled.set(enabled);
    }
}
