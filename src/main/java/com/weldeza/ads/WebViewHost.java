/*
 * A WebView subclass carrying the page's callback name and a messages switch, both public fields
 * that start out null and false.
 */
package com.weldeza.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that hosts the ad's native layer: messages are handed to its page
 * (DispatchMessageTask) while they are enabled, answered through the page's callback name.
 */
public class WebViewHost extends WebView {

    public String callbackName;

    public boolean enableMessages;

    public WebViewHost(Context context) {
        super(context);
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    /**
     * Runs the script in the page; its result is not read.
     */
    public void evaluateJavascript(String script) {
        // Delegates to the platform overload with a null callback; like that overload, it must run
        // on the view's UI thread.
        evaluateJavascript(script, null);
    }
}
