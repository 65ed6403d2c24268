/*
 * Declares the calls only; offerIndicator is the one that returns a BaseIndicatorSpec from the
 * same package.
 */
package com.obvadex.webview.port;

import android.webkit.WebView;

/**
 * Drives a web page's loading indicator from the page's progress.
 */
public interface IndicatorController {
    void progress(WebView view, int newProgress);

    BaseIndicatorSpec offerIndicator();

    void showIndicator();

    void setProgress(int progress);

    void finish();
}
