/*
 * Runnable that makes the WebView cookie store write pending cookies to persistent storage.
 */
package com.weldeza.ads;

import android.webkit.CookieManager;

public final class CookieFlusher implements Runnable {
    @Override
    public void run() {
        CookieManager.getInstance().flush();
    }
}
