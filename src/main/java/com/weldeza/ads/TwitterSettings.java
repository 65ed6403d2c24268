/*
 * An immutable bundle of six constructor values, stored exactly as given, with no defaults filled
 * in and no checks made.
 */
package com.weldeza.ads;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * What Twitter is started with (TwitterClient): the app's context and consumer keys; the other settings it takes
 * (logger, executor, debug flag, options) are left null by the app, for the defaults.
 */
public class TwitterSettings {
    public final Context context;
    /**
     * Typed Object so any value, null included, can be passed; TwitterClient never reads it.
     */
    public final Object logger;
    public final TwitterAuthConfig authConfig;
    public final Object executor;
    public final Object debug;
    public final Object options;

    /**
     * Arguments are stored in the order given; context and authConfig are the two that
     * TwitterClient copies.
     */
    public TwitterSettings(Context context, Object logger, TwitterAuthConfig authConfig, Object executor,
                           Object debug, Object options) {
        this.context = context;
        this.logger = logger;
        this.authConfig = authConfig;
        this.executor = executor;
        this.debug = debug;
        this.options = options;
    }
}
