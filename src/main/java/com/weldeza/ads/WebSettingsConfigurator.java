/*
 * Holds two zoom switches that callers may change before configure. configure then applies them,
 * with JavaScript and DOM storage turned on, to the given web view, and a null view is skipped.
 */
package com.weldeza.ads;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets up an ad page's web view: scripts and page storage on, zoom and the built-in zoom controls as chosen (both on
 * unless switched off before configure).
 */
public class WebSettingsConfigurator {
    public final Context context;
    public boolean supportZoom = true;
    public boolean builtInZoom = true;

    public WebSettingsConfigurator(Context context) {
        this.context = context;
    }

    public void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The switches are read at each configure call, so a later change affects only views
        // configured afterwards.
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(builtInZoom);
    }
}
