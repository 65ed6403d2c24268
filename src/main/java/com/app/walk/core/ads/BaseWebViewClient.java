package com.app.walk.core.ads;

import android.webkit.WebViewClient;

/**
 * Base of the app's web page clients (com.obvadex.webview.WebViewClient). Page loading, url
 * overriding and errors keep the platform's handling; subclasses override what they need.
 */
public class BaseWebViewClient extends WebViewClient {
}
