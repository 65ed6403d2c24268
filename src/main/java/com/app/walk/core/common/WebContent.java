/*
 * Adds a page name, its address, a replaceable error listener and a resumed flag to BridgeWebView.
 * The flag is kept in step with the platform's onResume and onPause calls.
 */
package com.app.walk.core.common;

import android.content.Context;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The web view of one task-centre page: which page it shows, whether its host screen is resumed,
 * and who hears about load failures. It is the SDK's bridge web view: when its page has finished
 * loading, the page's bridge hears it (BridgeWebView.onPageFinished) and marks the page loaded.
 */
public class WebContent extends BridgeWebView {

    /**
     * Told when the page cannot be loaded.
     */
    public interface ErrorListener {
        void onLoadError(String url, String message);
    }

    // The page's name, as WebPageManager keys it
    public final String name;
    // The address as given: absolute, or relative to a page package
    public String pageUrl;
    /**
     * Atomic so a listener can be set or cleared on one thread and read on another; it stays empty
     * until set.
     */
    public final AtomicReference<ErrorListener> errorListener = new AtomicReference<>();
    /**
     * False until the first onResume, and false again after each onPause.
     */
    public final AtomicBoolean resumed = new AtomicBoolean(false);

    public WebContent(Context context, String name, String pageUrl) {
        super(context);
        this.name = name;
        this.pageUrl = pageUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only after the web view itself has resumed.
        resumed.set(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed.set(false);
    }
}
