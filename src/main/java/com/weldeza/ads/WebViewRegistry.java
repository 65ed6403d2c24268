/*
 * Singleton registry of bridge WebViews, keyed by entry name, that pushes JavaScript events to
 * them. Callers reach the one instance through SingletonHolder.INSTANCE and add or remove views in
 * the public registry map. The send methods then run an event in one named view, in every view, or
 * in every view but one, optionally filtered by type. buildRequest assembles a JSON payload from
 * an entry URL, an ad summary and extra data, and turns it into a JS call string.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.app.walk.base.common.StringDecoder;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.walksaturn.core.utils.request.RequestBuilder;
import walk.xgjb.walksaturn.entry.webview.BridgeWebView;

public class WebViewRegistry {

    /**
     * ConcurrentHashMap, so the send loops can iterate while entries change; it rejects null keys
     * and values.
     */
    public Map<String, BridgeWebView> registry = new ConcurrentHashMap<>();

    /** 通知所欲已加载的webview */
    public void broadcastEvent(String event) {
        Set<String> keys = registry.keySet();
        if (keys.isEmpty()) {
            return;
        }
        for (String key : keys) {
            // get can return null if the entry was removed after its key was read, hence the
            // check.
            BridgeWebView webView = registry.get(key);
            if (webView != null) {
                WebViewUtils.executeJs(webView, event);
            }
        }
    }

    /** 向指定的webview发送消息 */
    public void sendToEntry(String entryName, String event) {
        if (!registry.containsKey(entryName)) {
            return;
        }
        WebViewUtils.executeJs(registry.get(entryName), event);
    }

    public void sendToType(String type, String targetEntry, String event) {
        Set<String> keys = registry.keySet();
        if (keys.isEmpty()) {
            return;
        }
        for (String key : keys) {
            // The sender's own entry is skipped; the others receive the event only if their type
            // equals the given type, where TextUtils.equals treats two nulls as equal.
            if (key.equals(targetEntry)) {
                continue;
            }
            InterceptWebView webView = registry.get(key);
            if (webView != null && TextUtils.equals(webView.getType(), type)) {
                WebViewUtils.executeJs(webView, event);
            }
        }
    }

    /** 发送到除此之外的所有webview */
    public void broadcastExcept(String entryName, JSONObject json) {
        Set<String> keys = registry.keySet();
        if (keys.isEmpty()) {
            return;
        }
        for (String key : keys) {
            if (key.equals(entryName)) {
                continue;
            }
            BridgeWebView webView = registry.get(key);
            // Whether the script actually runs in each view is decided by evaluateJsIfAllowed.
            WebViewUtils.evaluateJsIfAllowed(webView, json);
        }
    }


    /**
     * Returns null when building fails, after reporting the error together with the ad and the
     * caller's file and method name.
     */
    public String buildRequest(String entryUrl, AdInfo2 csjAd, JSONObject data) {
        try {
            byte[] firstBytes = {};
            byte[] secondBytes = {-117, -88};
            // The payload's keys come from the shared StringDecoder rather than literals.
            StringDecoder codec = CodecHolder.codec;
            JSONObject info = WebViewUtils.wrapValue(codec.decode(firstBytes, secondBytes));
            info.put(codec.decode(new byte[]{}, new byte[]{}), entryUrl);
            info.put(codec.decode(new byte[]{}, new byte[]{}), RequestBuilder.toSummaryJson(csjAd));
            info.put(codec.decode(new byte[]{}, new byte[]{}), data);
            return WebViewUtils.toJsCall(info);
        } catch (Exception e) {
            ErrorReporter.report(csjAd, e.toString(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
        }
        return null;
    }

    private WebViewRegistry() {

    }

    /**
     * Initialization-on-demand holder: INSTANCE is created on first access, and class loading
     * makes that thread-safe.
     */
    public static final class SingletonHolder {
        public static final WebViewRegistry INSTANCE = new WebViewRegistry();
    }
}
