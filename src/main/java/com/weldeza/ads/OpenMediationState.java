package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the OpenMediation SDK has been started; set by the code that starts it.
 */
public final class OpenMediationState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private OpenMediationState() {
    }

    public static boolean isInitialized() {
        return initialized.get();
    }
}
