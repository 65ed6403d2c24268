package com.app.walk.core.ads;

import android.webkit.WebChromeClient;

/**
 * Base of the app's chrome clients (com.obvadex.webview.WebChromeClient). Titles, progress and
 * dialogs keep the platform's handling; subclasses override what they need.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
