/*
 * Each click moves an embedded web view back one page and hides the owner's action bar once no
 * earlier page remains; a null web view or an empty history makes the click do nothing.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.widget.TTCornersWebView;

public class WebViewBackClickListener implements View.OnClickListener {
    public final WebPageHolder owner;
    public final TTCornersWebView webView;

    public WebViewBackClickListener(WebPageHolder owner, TTCornersWebView view) {
        this.owner = owner;
        webView = view;
    }

    @Override
    public void onClick(View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            // Hide the bar once there is no more history to go back to
            if (!webView.canGoBack()) {
                ViewUtils.setVisibility(owner.actionBar, View.GONE);
            }
        }
    }
}
