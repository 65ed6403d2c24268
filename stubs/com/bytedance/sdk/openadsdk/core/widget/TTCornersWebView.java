// Stand-in for the Pangle SDK's rounded-corner web view, which can't be had here (a plain web view here).
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.webkit.WebView;

public class TTCornersWebView extends WebView {
    public TTCornersWebView(Context context) {
        super(context);
    }
}
