/*
 * Process-wide singleton holding a list of SSWebView instances and two integer-keyed maps. When
 * the pool is first built, it reads the web view cache limit from the SDK settings into the static
 * maxCacheCount.
 */
package com.weldeza.ads;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebViewPool2 {
    public static volatile WebViewPool2 instance;
    public List<SSWebView> webViews;
    /**
     * Stays 10 when the SDK runtime has no context at construction.
     */
    public static int maxCacheCount = 10;

    public WebViewPool2() {
        new AtomicBoolean(false);
        this.webViews = new ArrayList<>();
        this.rawCaches = new HashMap<Integer, WebViewCacheEntry>();
        this.diskCaches = new HashMap<Integer, WeakJsBridge>();
        if (SdkRuntime.getInstance().context != null) {
            AdContext adContext = AdContextProvider.getAdContext();
            // Integer.MAX_VALUE marks the count as not yet loaded, so the settings are read once
            // per AdContext.
            if (adContext.webViewCacheCount == Integer.MAX_VALUE) {
                // In multi-process mode the count comes from the "tt_sdk_settings" shared
                // preferences, and otherwise from the context's settings store; both default to
                // 20.
                if (AdInfoConverter.isSupportMultiProcess()) {
                    adContext.webViewCacheCount = SharedPrefs.getInt("tt_sdk_settings", "webview_cache_count", 20);
                } else {
                    adContext.webViewCacheCount = adContext.settingsStore.getInt("webview_cache_count", 20);
                }
            }
            int i = adContext.webViewCacheCount;
            // A negative stored count falls back to 20, while zero is kept.
            maxCacheCount = (i < 0 ? 20 : i);
        }
    }

    public static WebViewPool2 getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully built pool.
        if (instance == null) {
            synchronized (WebViewPool2.class) {
                if (instance == null) {
                    instance = new WebViewPool2();
                }
            }
        }
        return instance;
    }

    public boolean destroyWebView(SSWebView webView) {
        if (webView == null) {
            return false;
        }
        try {
            // Errors from destroy are swallowed, so true is returned for any non-null view.
            webView.zgHogfgA.destroy();
        } catch (Throwable th) {
        }
        return true;
    }

    public Map<Integer, WebViewCacheEntry> rawCaches;

    public Map<Integer, WeakJsBridge> diskCaches;

    public int getWebViewCount() {
        return this.webViews.size();
    }


}
