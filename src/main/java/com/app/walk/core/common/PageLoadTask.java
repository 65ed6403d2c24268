/*
 * Built with a session and a kind, then posted to the main thread. run looks up the web view only
 * when it executes, so it acts on the session's view at that time.
 */
package com.app.walk.core.common;

import app.bridge.WebViewSession;

/**
 * Work on one page's web view, run on the main thread. Kind 1 reloads the page (WebPageManager queues it for every
 * page when the app's risk state asks for a reload).
 */
public class PageLoadTask implements Runnable {

    public final WebViewSession session;
    public final int kind;

    public PageLoadTask(WebViewSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebContent webView = session.webView;
        // The page may have been closed between queueing and running.
        if (webView == null) {
            return;
        }
        // Kinds other than 1 do nothing.
        if (kind == 1) {
            webView.reload();
        }
    }
}
