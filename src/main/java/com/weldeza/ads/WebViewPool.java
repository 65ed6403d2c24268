/*
 * A lazily created singleton, using double-checked locking on a volatile field. releaseWebView
 * returns an SSWebView to a neutral state: it is detached from its parent, stripped of child views
 * and callbacks, stopped from loading, cleared of cache and history, and reset to one fixed set of
 * settings.
 */
package com.weldeza.ads;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {
    public final List<SSWebView> webViews = new ArrayList();
    public static volatile WebViewPool instance;

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Suppresses the lint warning that enabling JavaScript below would raise.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void releaseWebView(SSWebView sSWebView) {
        // Does nothing for null or for a view that has no inner WebView.
        if (sSWebView != null && sSWebView.getWebView() != null) {
            // Detaches the view first, because a View that still has a parent cannot be added to
            // another ViewGroup.
            if (sSWebView.getParent() != null) {
                ((ViewGroup) sSWebView.getParent()).removeView(sSWebView);
            }
            try {
                sSWebView.removeAllViews();
                // Each call on zgHogfgA has its own try, so one failure does not skip the resets
                // after it. An Exception from any other call ends the remaining steps at the outer
                // catch.
                try {
                    sSWebView.zgHogfgA.stopLoading();
                } catch (Throwable unused) {
                }
                // Clearing the clients and the download listener stops the view from calling back
                // into objects of its previous user.
                sSWebView.setWebChromeClient(null);
                sSWebView.setWebViewClient(null);
                sSWebView.setDownloadListener(null);
                // Settings are applied unconditionally, so every released view gets the same
                // baseline: UTF-8, JavaScript, DOM storage, app cache and databases on, and zoom
                // off.
                sSWebView.setDefaultTextEncodingName("UTF-8");
                sSWebView.setJavaScriptEnabled(true);
                sSWebView.setDomStorageEnabled(true);
                sSWebView.setAppCacheEnabled(true);
                sSWebView.setDomStorageEnabled(true);
                sSWebView.setDatabaseEnabled(true);
                sSWebView.setSupportZoom(false);
                // Removes any hardware or software layer, then makes the background transparent
                // and hides both scrollbars.
                sSWebView.getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
                sSWebView.setBackgroundColor(Color.TRANSPARENT);
                sSWebView.getWebView().setHorizontalScrollBarEnabled(false);
                sSWebView.getWebView().setHorizontalScrollbarOverlay(false);
                sSWebView.getWebView().setVerticalScrollBarEnabled(false);
                sSWebView.getWebView().setVerticalScrollbarOverlay(false);
                try {
                    sSWebView.zgHogfgA.clearCache(true);
                } catch (Throwable unused2) {
                }
                try {
                    sSWebView.zgHogfgA.clearHistory();
                } catch (Throwable unused3) {
                }
                // In compatibility mode, some insecure content may load inside a secure page while
                // other content types are blocked.
                sSWebView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (Exception unused4) {
            }
        }
    }
}
