/*
 * Keeps its constructor arguments in final fields for the code that holds it. Its only override,
 * onPageStarted, raises pageStarted before handing on to WebViewClient.
 */
package com.weldeza.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of an ad's page: the context, the page's web bridge, the address the page is based on and the
 * listener its stats go to; pageStarted turns true once a page starts loading. The last flag (false from
 * CachedWebViewClient) changes nothing the code shows.
 */
public class AdWebViewClient extends WebViewClient {
    public final Context context;
    public final com.bytedance.sdk.openadsdk.core.w template;
    public final String baseUrl;
    public final AdWebListener listener;
    public boolean pageStarted;

    public AdWebViewClient(Context context, com.bytedance.sdk.openadsdk.core.w template, String baseUrl,
                           AdWebListener listener, boolean flag) {
        this.context = context;
        this.template = template;
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Set on every page start and never reset here, so it stays true through later page loads.
        pageStarted = true;
        super.onPageStarted(view, url, favicon);
    }
}
