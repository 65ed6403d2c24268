// Stand-in for the Pangle (bytedance) SDK's web view, a library that can't be had here. Only the member the app calls.
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

public class SSWebView extends WebView {

    public SSWebView(Context context) {
        super(context);
    }

    /**
     * Loads url, sending the given extra request headers.
     */
    public void QmHjeejl(String url, Map<String, String> headers) {
        loadUrl(url, headers);
    }
}
