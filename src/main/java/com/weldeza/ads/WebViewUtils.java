/*
 * Sends a string to a WebView, evaluating it as script when it starts with javascript: and
 * otherwise loading it as a URL; a null view does nothing and every error is swallowed.
 */
package com.weldeza.ads;

import android.webkit.WebView;

public class WebViewUtils {
    public static void loadUrlOrJavascript(WebView webView, String url) {
        if (webView == null) {
            return;
        }
        boolean success = false;
        if (url != null && url.startsWith("javascript:")) {
            try {
                webView.evaluateJavascript(url, null);
                success = true;
            } catch (Throwable e) {
                boolean illegalState = e instanceof IllegalStateException;
            }
        }
        // Fall back to loadUrl when the script was not evaluated.
        if (!success) {
            // Reached for non-script strings, for a null url, or when evaluateJavascript threw.
            try {
                webView.loadUrl(url);
            } catch (Throwable ignored) {

            }
        }
    }
}
