/*
 * Holds two flags about Tapjoy's start, which other code sets, and asks the SDK itself whether it
 * is connected. isInitialized reads the stored flag while isConnected queries Tapjoy on each call,
 * so the two answers can differ.
 */
package com.weldeza.ads;

import com.tapjoy.Tapjoy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the Tapjoy SDK has connected; set by the code that connects it.
 */
public final class TapjoyState {

    /**
     * Starts false, and AtomicBoolean lets threads set and read it without locks.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private TapjoyState() {
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    // Set when a connect has been started and not yet answered
    public static final AtomicBoolean connectStarted = new AtomicBoolean(false);

    /** Whether the Tapjoy SDK is in the app: it always is. */
    public static boolean isSupported() {
        return true;
    }

    /** Whether the Tapjoy SDK has connected. */
    public static boolean isConnected() {
        return Tapjoy.isConnected();
    }
}
