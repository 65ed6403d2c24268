/*
 * Gives this package a page client type that is BaseWebViewClient unchanged.
 */
package com.obvadex.webview;

import com.app.walk.core.ads.BaseWebViewClient;

public class WebViewClient extends BaseWebViewClient {

}
