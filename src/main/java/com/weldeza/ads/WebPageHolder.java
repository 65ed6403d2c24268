/*
 * A single mutable view field, null until assigned, which the back-click listener hides.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * A landing web page's screen parts: actionBar is the bar with the back button, hidden once the page has no history
 * left to go back to (WebViewBackClickListener).
 */
public class WebPageHolder {
    public View actionBar;
}
