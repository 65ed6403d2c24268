package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the Tapjoy SDK has connected; set by the code that connects it.
 */
public final class TapjoyState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private TapjoyState() {
    }

    public static boolean isInitialized() {
        return initialized.get();
    }
}
