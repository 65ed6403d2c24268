package com.weldeza.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that shows an ad's pages; its users call only WebView's own members on it.
 */
public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
    }
}
