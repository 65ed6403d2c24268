/*
 * Keeps the landing page's web view, and has a static reporter that sends each navigation as a
 * landing_page_action event built from a small map.
 */
package com.weldeza.ads;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigates a landing web page; click listeners are built with it.
 */
public class WebNavigator {
    /** The landing page's web view (NavigateBackListener goes back in it). */
    public SSWebView webView;

    /** Reports a navigation the user made on the landing page ("backward", ...). */
    public static void reportAction(WebNavigator navigator, String action) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", action);
        // The url is added only when both the navigator and its web view exist, so a null
        // navigator still reports the action on its own.
        if (navigator != null && navigator.webView != null) {
            data.put("url", navigator.webView.getUrl());
        }
        ErrorReporter.report(null, EventFactory.createEvent("landing_page_action", data));
    }
}
