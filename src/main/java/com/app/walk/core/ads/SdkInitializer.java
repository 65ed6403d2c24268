/*
 * Subclasses read the public request and callback fields inside initialize; both can be reassigned
 * after construction and are not checked for null here.
 */
package com.app.walk.core.ads;

import com.app.walk.sdk.common.AdRequest2;
import com.weldeza.ads.InitCallback;

/**
 * A survey network's start-up (TapResearchInitializer): made from the network's request (its app key) and the
 * callback told how the start went, and run with initialize.
 */
public abstract class SdkInitializer {
    public AdRequest2 request;
    public InitCallback callback;

    public SdkInitializer(AdRequest2 request, InitCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /** Starts the network's SDK. */
    public abstract void initialize();
}
