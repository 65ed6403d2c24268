/*
 * Runnable that finds or creates a bridge web view for an ad inside a container, installs two
 * fresh JavaScript bridges on it and loads a URL; non-zero modes then also call attachAndLoad.
 */
package com.weldeza.ads;

import android.view.ViewGroup;

import org.json.JSONObject;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;
import walk.xgjb.walksaturn.entry.webview.WebViewJsBridge;
import walk.xgjb.walksaturn.entry.webview.WvMessageHandler;

public final class WebViewLoadTask implements Runnable {

    public final int mode;
    public final AdInfo2 info;
    public final ViewGroup container;
    public final JSONObject json;
    public final String url;

    public WebViewLoadTask(AdInfo2 info2, ViewGroup viewGroup, JSONObject jsonObject, String str, int i) {
        this.mode = i;
        this.info = info2;
        this.container = viewGroup;
        this.json = jsonObject;
        this.url = str;
    }

    // Mode 0 only loads the page; any other mode also shows the web view afterwards.
    @Override
    public final void run() {
        // Both branches share the same steps up to loadUrl and differ only in the final
        // attachAndLoad call.
        switch (mode) {
            default:
                AdInfo2 adInfo = this.info;
                ViewGroup viewGroup = this.container;
                JSONObject jsonObject = this.json;
                String str = this.url;
                // A null view, from whatever getOrCreateView decides, ends the run with nothing
                // loaded.
                BridgeWebView webView = WvMessageHandler.getOrCreateView(adInfo, viewGroup, jsonObject);
                if (webView != null) {
                    // New bridge objects are made on each run, so no bridge state carries over
                    // between runs, and both are set before loadUrl is called.
                    WebViewJsBridge jsBridge = new WebViewJsBridge();
                    WebBridge adsBridge = new WebBridge();
                    webView.setBtJavaScriptBridge(jsBridge);
                    webView.setAdsJavaScriptBridge(adsBridge);
                    WvMessageHandler.loadUrl(adInfo, webView, str);
                    // Only modes other than 0 reach this call, and only after loadUrl has run.
                    WvMessageHandler.attachAndLoad(adInfo, webView);
                    return;
                }
                return;
            case 0:
                AdInfo2 adInfo2 = this.info;
                ViewGroup viewGroup2 = this.container;
                JSONObject jsonObject2 = this.json;
                String str2 = this.url;
                // Mode 0 repeats the default steps but returns right after loadUrl.
                BridgeWebView webView2 = WvMessageHandler.getOrCreateView(adInfo2, viewGroup2, jsonObject2);
                if (webView2 != null) {
                    WebViewJsBridge jsBridge2 = new WebViewJsBridge();
                    WebBridge adsBridge2 = new WebBridge();
                    webView2.setBtJavaScriptBridge(jsBridge2);
                    webView2.setAdsJavaScriptBridge(adsBridge2);
                    WvMessageHandler.loadUrl(adInfo2, webView2, str2);
                    return;
                }
                return;
        }
    }
}
