package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the JavaScript bridges that the SDK's web views carry.
 */
public abstract class BrowserEvents {

    /**
     * Receives the messages a page posts for the app (action and its data).
     */
    public interface MessageListener {
        void onReceiveMessage(String action, String data);
    }

    // The web view this bridge is attached to
    public InterceptWebView view;

    // The name of the page the bridge serves
    public String pageName;

    // The ad position the page shows, if any
    public AdInfo2 adInfo;

    // The impression waits to be reported until the page is attached and shown
    public final AtomicBoolean impressionPending = new AtomicBoolean(false);

    // A request result is ready to be answered to the page
    public final AtomicBoolean resultEnabled = new AtomicBoolean(false);

    /**
     * Called once the bridge's web view is attached to its page.
     */
    public void onAttached() {
    }

    /**
     * A message the page posts to the bridge.
     */
    public void postMessage(String message) {
    }
}
