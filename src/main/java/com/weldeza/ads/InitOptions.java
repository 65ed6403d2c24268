/*
 * Gathers the start settings in a mutable Builder and fixes them into final fields when the object
 * is constructed.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * What a register start sets up the SDK's runtime with: the context, whether the task manager is enabled, the task
 * centre's host (the config's first origin, which becomes Defaults.value) and the client config.
 */
public class InitOptions {
    public final Context context;
    public final boolean enabled;
    public final String origin;
    public final ClientConfig clientConfig;

    /**
     * Copies each builder field once, so later changes to the builder do not reach this object.
     */
    public InitOptions(Builder builder, Object unused) {
        this.context = builder.context;
        this.enabled = builder.enabled;
        this.origin = builder.origin;
        this.clientConfig = builder.clientConfig;
    }

    /**
     * Fields are set directly, not through setters; any left unset arrive as null or false.
     */
    public static class Builder {
        public Context context;
        public boolean enabled;
        public String origin;
        public ClientConfig clientConfig;
    }
}
