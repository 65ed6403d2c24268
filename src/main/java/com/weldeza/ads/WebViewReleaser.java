/*
 * Runnable that stops any in-progress load on the given web view and then destroys it.
 */
package com.weldeza.ads;

import walk.webview.walksaturn.utils.tracker.TrackWebView;

public class WebViewReleaser implements Runnable {
    public final TrackWebView webView;

    public WebViewReleaser(TrackWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.stopLoading();
        webView.destroy();
    }
}
