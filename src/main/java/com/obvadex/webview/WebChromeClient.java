/*
 * Gives this package a chrome client type that is BaseWebChromeClient unchanged.
 */
package com.obvadex.webview;

import com.app.walk.core.ads.BaseWebChromeClient;

public class WebChromeClient extends BaseWebChromeClient {

}
