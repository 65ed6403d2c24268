/*
 * Serves ad web page requests from local storage instead of the network. Both
 * shouldInterceptRequest overloads end in the String version, which times loadLocalResource,
 * reports HTML and JS lookups to the listener's statsListener, and returns the local response or
 * falls back to the superclass. loadLocalResource serves images, and resources listed in adConfig,
 * through ImageStreamLoader; anything else is looked up in ResourceCacheManager and served only
 * when the file on disk matches the recorded MD5.
 */
package com.weldeza.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.adexpress.c.c;
import com.bytedance.sdk.openadsdk.core.w;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class CachedWebViewClient extends AdWebViewClient {
    public AdModel adConfig;

    public CachedWebViewClient(Context context, w template, AdModel adConfig,
                    AdWebListener listener) {
        super(context, template, adConfig.baseUrl, listener, false);
        this.adConfig = adConfig;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clears the inherited pageStarted flag before the superclass handles the event, so each
        // new page load starts from false.
        pageStarted = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Any failure, including reading the URL, drops to the superclass's default handling.
        try {
            String url = request.getUrl().toString();
            return shouldInterceptRequest(view, url);
        } catch (Throwable throwable) {
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            long startTime = System.currentTimeMillis();
            WebResourceResponse webResourceResponse = loadLocalResource(url);
            long endTime = System.currentTimeMillis();

            // 1 marks a request answered from local storage, 2 one left to the superclass.
            int hit_where = webResourceResponse != null ? 1 : 2;
            if (listener != null && listener.statsListener != null) {
                // Only HTML and JS lookups are reported; other resource types are intercepted
                // without stats.
                c.a_2 resourceType = c.hEIhrqqe(url);
                if (resourceType == c.a_2.HTML) {
                    listener.statsListener.onHtmlIntercepted(url, startTime, endTime, hit_where);
                } else if (resourceType == c.a_2.JS) {
                    listener.statsListener.onJsIntercepted(url, startTime, endTime, hit_where);
                }
            }

            if (webResourceResponse != null) {
                return webResourceResponse;
            }
        } catch (Throwable throwable) {
        }

        return super.shouldInterceptRequest(view, url);
    }

    public final WebResourceResponse loadLocalResource(String url) {
        // Returning null makes the caller fall back to the superclass.
        if (TextUtils.isEmpty(url)) return null;

        c.a_2 type = c.hEIhrqqe(url);

        CachedResource matchedResource = null;
        // Images skip this match and go straight to the stream loader below.
        if (type != c.a_2.IMAGE) {
            for (CachedResource res : adConfig.resources) {
                if (!TextUtils.isEmpty(res.url) && !TextUtils.isEmpty(url)) {
                    String left = res.url;
                    String right = url;
                    if (left.startsWith("https")) {
                        left = left.replaceFirst("https", "http");
                    }
                    if (right.startsWith("https")) {
                        right = right.replaceFirst("https", "http");
                    }

                    if (right.equals(left)) {
                        matchedResource = res;
                        break;
                    }
                }
            }
        }

        // This lookup compares URLs exactly, so a resource matched only through the scheme rewrite
        // yields a null fileName for ImageStreamLoader.
        if (type == c.a_2.IMAGE || matchedResource != null) {
            InputStream inputStream = null;
            String fileName = null;
            if (adConfig != null && adConfig.resources != null && adConfig.resources.size() > 0) {
                for (CachedResource cachedResource : adConfig.resources) {
                    if (cachedResource != null && TextUtils.equals(url, cachedResource.url)) {
                        fileName = cachedResource.fileName;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(url)) {
                try {
                    inputStream = ImageStreamLoader.load(url, fileName);
                    if (inputStream != null) {
                        // The MIME type comes from the resource type; the encoding is always
                        // utf-8.
                        return new WebResourceResponse(type.a(), "utf-8", inputStream);
                    }
                } catch (Throwable e) {
                }
            }

            return null;
        }
        else if (ResourceCacheManager.isReady()) {
            ResourceCache.Entry cacheEntry = null;

            // try to find the cached resource by the url in the ad response
            for (ResourceCache.Entry e : ResourceCacheManager.getCache().entries()) {
                if (e.url == null) continue;
                if (e.url.equals(url)) {
                    cacheEntry = e;
                    break;
                }
            }

            // requested resource was not found in the cache.
            if (cacheEntry == null) return null;

            // cached resource metadata found, build the cache file name
            final String fileName = Md5Util.md5(cacheEntry.url);
            final String savedName = TextUtils.isEmpty("") ? fileName : "";
            final File tempFile = new File(StorageUtils.getResourceDir(), savedName);
            // Hashes the file's contents so a partial download is not served.
            final String md5Digest = Md5Util.md5(tempFile);

            // A null recorded MD5 or a mismatch leaves the method returning null.
            if (cacheEntry.md5 != null && cacheEntry.md5.equals(md5Digest)) {
                // cached file found to be complete (checksum matches), okay to serve it
                final WebResourceResponse response;
                try {
                    final FileInputStream stream = new FileInputStream(tempFile);
                    response = new WebResourceResponse(type.a(), "utf-8", stream);
                    return response;
                } catch (Throwable ex) {
                }
            }
        }

        return null;
    }
}
