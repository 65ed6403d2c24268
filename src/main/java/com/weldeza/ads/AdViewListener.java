/*
 * An abstract base. omidManager is a public Object, null until set and cast by whoever reads it,
 * and subclasses supply both outcome callbacks.
 */
package com.weldeza.ads;

import com.adcolony.sdk.kVPnpK;

/**
 * Who asked for an AdColony ad view (WebViewLoadTask2): it holds the measurement manager until the view takes it, and
 * is told when the view is made or when none could be.
 */
public abstract class AdViewListener {
    public Object omidManager;

    public abstract void onViewCreated(kVPnpK view);

    public abstract void onRequestNotFilled();
}
