/*
 * Runnable that evaluates one JavaScript string in a web view and ignores its result. It keeps the
 * ad position id only so that a failure can be logged against it.
 */
package com.weldeza.ads;

import android.webkit.WebView;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Runs a JavaScript call in a web view; posted to the main thread, where WebView must be used.
 */
public class EvaluateJsRunnable implements Runnable {
    public final int posId;
    public final String jsCall;
    public final WebView webView;

    public EvaluateJsRunnable(int posId, String jsCall, WebView webView) {
        this.posId = posId;
        this.jsCall = jsCall;
        this.webView = webView;
    }

    @Override
    public void run() {
        try {
            // The null callback means the script's result is discarded.
            webView.evaluateJavascript(jsCall, null);
        } catch (Throwable e) {
            // Catching Throwable keeps a failed call from escaping onto the thread that runs this.
            // The failure is logged with its position id.
            LogImp.logInfoThrowableMessage("evaluateJavascript failed, posId " + posId, e, false);
        }
    }
}
