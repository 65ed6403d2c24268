/*
 * Holds a WebView weakly, so this reference never keeps it from collection.
 */
package com.weldeza.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView referent) {
        super(referent);
    }
}
