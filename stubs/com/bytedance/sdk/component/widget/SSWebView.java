// Stand-in for the Pangle (bytedance) SDK's web view, a library that can't be had here. Only the member the app calls.
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

public class SSWebView extends WebView {

    /** The web view inside (this view itself in the stand-in). */
    public WebView zgHogfgA;

    public SSWebView(Context context) {
        super(context);
        zgHogfgA = this;
    }

    public WebView getWebView() {
        return zgHogfgA;
    }

    /** Whether the page can go back. */
    public boolean qFOv7pZ6() {
        return zgHogfgA.canGoBack();
    }

    public void setDefaultTextEncodingName(String encoding) {
        getSettings().setDefaultTextEncodingName(encoding);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        getSettings().setDomStorageEnabled(enabled);
    }

    /** Android's web view has no application cache any more (API 33); nothing to set. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    public void setDatabaseEnabled(boolean enabled) {
        getSettings().setDatabaseEnabled(enabled);
    }

    public void setSupportZoom(boolean support) {
        getSettings().setSupportZoom(support);
    }

    public void setMixedContentMode(int mode) {
        getSettings().setMixedContentMode(mode);
    }

    public void setUserAgentString(String userAgent) {
        getSettings().setUserAgentString(userAgent);
    }

    /** Whether the view shows an ad's landing page, and the ad's material the page reads. */
    public boolean landingPage;
    public org.json.JSONObject materialMeta;

    public void setLandingPage(boolean landingPage) {
        this.landingPage = landingPage;
    }

    public void setMaterialMeta(org.json.JSONObject materialMeta) {
        this.materialMeta = materialMeta;
    }

    /**
     * Loads url, sending the given extra request headers.
     */
    public void QmHjeejl(String url, Map<String, String> headers) {
        loadUrl(url, headers);
    }
}
