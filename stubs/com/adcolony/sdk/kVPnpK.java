// Stand-in for a class of the AdColony SDK (its ad view, obfuscated name kVPnpK), which can't be had here: a frame that
// holds the web view an ad shows in, with the measurement manager handed to it. Called members only
// (WebViewLoadTask2).
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.weldeza.ads.AdRequest;
import com.weldeza.ads.AdViewListener;
import com.weldeza.ads.AdWebView;

public class kVPnpK extends FrameLayout {
    /** The measurement manager the view was handed, or null. */
    public Object IROcozRe;
    private final AdWebView webView;

    public kVPnpK(Context context, AdRequest request, AdViewListener listener) {
        super(context);
        webView = new AdWebView(context);
        addView(webView);
    }

    public void setOmidManager(Object manager) {
        IROcozRe = manager;
    }

    public AdWebView getWebView() {
        return webView;
    }
}
