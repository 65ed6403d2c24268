/*
 * One process-wide instance holding the context and settings the SDK started with.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The ad SDK's runtime state, one for the process: the context it was started with and its
 * settings. Both stay null until the SDK's start sets them; readers (DefaultConfigLoader,
 * WebViewPool2) check for null and fall back to their defaults.
 */
public class SdkRuntime {

    private static final SdkRuntime INSTANCE = new SdkRuntime();

    /**
     * Volatile, so a value written at start is seen by other threads; both are set directly, with
     * no setter.
     */
    public volatile Context context;
    public volatile SdkSettings settings;

    public static SdkRuntime getInstance() {
        return INSTANCE;
    }
}
