/*
 * Process-wide flags and values for the offerwall SDK, all static. Both flags are AtomicBooleans,
 * so several threads can test and set a flag in one step; the strings are volatile, so a change is
 * seen across threads.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the offerwall ad SDK, shared by its adapters and log relays.
 */
public final class SdkState {

    /**
     * The name the SDK's log lines are filed under.
     */
    public static final String LABEL = "IronSource";

    /**
     * Whether the SDK has been started (AdManager passes the activity lifecycle to it only then).
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Held while an adapter is starting the SDK, so only one starts it. */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * The preference key PreferenceChangeListener watches. No file names it, so none is watched: the empty key.
     */
    public static volatile String watchedKey = "";

    /** The watched key's value when a change was last flagged (null: none seen yet). */
    public static volatile String lastValue;

    /** Whether the SDK is in the app (IronSourceOfferwallAdapter checks it before starting the SDK): it always is. */
    public static boolean isInitialized() {
        // Returns true whatever the flags say; it does not read initialized.
        return true;
    }

    /**
     * No instances; everything here is static.
     */
    private SdkState() {
    }
}
