/*
 * Click handler that moves a WebNavigator's SSWebView back one step in its history. It acts only
 * when the navigator has a web view and that view's qFOv7pZ6 check passes. It then reports a
 * "backward" action through WebNavigator.reportAction before going back, and ignores any error
 * thrown by goBack.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.Objects;

public class NavigateBackListener implements View.OnClickListener {
    public final WebNavigator navigator;

    public NavigateBackListener(WebNavigator owner) {
        this.navigator = owner;
    }

    @Override
    public void onClick(View v) {
        if (navigator.webView != null && navigator.webView.qFOv7pZ6()) {
            WebNavigator.reportAction(navigator, "backward");
            SSWebView webView = navigator.webView;
            Objects.requireNonNull(webView);
            try {
                webView.zgHogfgA.goBack();
            } catch (Throwable ignored) {
                // failures while navigating back are ignored
            }
        }
    }
}
