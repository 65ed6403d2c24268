// Stand-in for the Facebook SDK (core), which can't be had here. MoCLuCHt receives the answer of the instrumentation
// feature check; when the feature is enabled the instrumentation counts as started.
package com.facebook.internal.instrument;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InstrumentManager {
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private InstrumentManager() {
    }

    public static void MoCLuCHt(boolean enabled) {
        if (enabled) {
            started.set(true);
        }
    }
}
