/*
 * Packs a web view and an action code into a Runnable, so the visibility change can be queued and
 * applied later.
 */
package com.app.walk.sdk.ads;

import android.view.View;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;

/**
 * Shows (action 0) or hides (action 1) one of the SDK's page web views; posted to the main thread.
 */
public class WebViewAction implements Runnable {
    public final BridgeWebView target;
    public final int action;

    public WebViewAction(BridgeWebView target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        // A null target makes the run a no-op instead of a failure.
        if (target == null) {
            return;
        }
        // Any action other than 0 hides the view, and GONE also frees its layout space; for
        // example, action 2 hides too.
        target.setVisibility(action == 0 ? View.VISIBLE : View.GONE);
    }
}
