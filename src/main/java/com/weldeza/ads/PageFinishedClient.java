/*
 * WebViewClient that destroys its AdWebView as soon as any page in that view finishes loading.
 */
package com.weldeza.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedClient extends WebViewClient {

    public final AdWebView webView;

    public PageFinishedClient(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.destroy();
    }
}
