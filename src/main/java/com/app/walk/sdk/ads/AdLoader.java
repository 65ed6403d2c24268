/*
 * Base class for a survey network adapter. The constructor stores the request config and the
 * listener in public, mutable fields, and subclasses start the network in initPollfish.
 */
package com.app.walk.sdk.ads;

import com.weldeza.ads.RequestConfig;

/**
 * A survey network's adapter (PollfishAdapter): made from the network's request config and the app's listener, and
 * started with initPollfish.
 */
public abstract class AdLoader {
    public RequestConfig config;
    public AdListener listener;

    public AdLoader(RequestConfig config, AdListener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Starts the network's SDK with the config's key and placement. */
    public abstract void initPollfish();
}
