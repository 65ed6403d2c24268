/*
 * A WebView subclass with only the context constructor, so it cannot be inflated from XML layouts,
 * which need the constructor that also takes attributes. startOmidSession is empty, so calling it
 * has no effect.
 */
package com.weldeza.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that shows an ad's pages; its users call WebView's own members on it, and the ad view that holds it
 * starts its measurement session (WebViewLoadTask2).
 */
public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
    }

    /**
     * Starts the ad's Open Measurement session; no measurement service can be had here, so there is nothing to start.
     */
    public void startOmidSession() {
    }
}
