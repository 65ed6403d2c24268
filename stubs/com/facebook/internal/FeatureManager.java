// Stand-in for the Facebook SDK (core), which can't be had here. Only the callback a feature check answers through.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    /** Told whether the feature that was asked about is enabled. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
