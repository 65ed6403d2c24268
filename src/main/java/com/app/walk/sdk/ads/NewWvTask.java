/*
 * A main-thread Runnable that creates a web page under options.path and loads url into it. It then
 * tells the bridge's host, passing the event name, the page options as JSON text and the page
 * itself.
 */
package com.app.walk.sdk.ads;

import com.app.walk.core.common.WebContent;

import org.json.JSONObject;

import app.bridge.ApiBridge;
import app.bridge.PageInfoMap;
import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

/**
 * Opens the page a bridge asked for (newWv) on the main thread: WebPageManager creates its web
 * view under the page's path, it loads url, and the host hears of it through onRequest with the
 * page's event and its closeable/size/remarks.
 */
public class NewWvTask implements Runnable {
    public final ApiBridge apiBridge;
    public final String url;
    public final ApiBridge.PageOptions options;

    public NewWvTask(ApiBridge apiBridge, String url, ApiBridge.PageOptions options) {
        this.apiBridge = apiBridge;
        this.url = url;
        this.options = options;
    }

    @Override
    public void run() {
        WebContent page = WebPageManager.getInstance().createPage(options.path, url);
        // When no page is created, nothing loads and the host is not told.
        if (page == null) {
            return;
        }
        page.loadUrl(url);
        // The host is held weakly; if it is gone, the page still loads but nobody hears of it.
        WebViewBridge.WebViewListener host = apiBridge.hostRef.get();
        if (host != null) {
            host.onRequest(options.event, new JSONObject(new PageInfoMap(apiBridge, options)).toString(), page);
        }
    }
}
