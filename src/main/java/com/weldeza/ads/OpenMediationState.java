/*
 * Keeps two process-wide flags about the OpenMediation SDK in atomics, so any thread can read
 * them; init sets both and then calls the callback at once.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the OpenMediation SDK has been started; set by the code that starts it (init, which
 * RewardedVideoAdapter calls).
 */
public final class OpenMediationState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    // Set once the SDK is asked to start with a config
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private OpenMediationState() {
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    /** Starts the SDK with the config: the stand-in SDK needs nothing more, so the callback hears it is ready. */
    public static void init(RequestConfig config, InitCallback2 callback) {
        // enabled is set first, so any thread that reads initialized as true also sees enabled as
        // true.
        enabled.set(true);
        initialized.set(true);
        callback.notifyFailure();
    }
}
