/*
 * Wires one WebContent view to a WebViewBridge that reports back to this session, and routes what
 * the bridge hears. Requests, messages and close go to the hub held by the WebPageManager
 * singleton, while page-ready goes to the session's own Callback. The hub is read afresh on each
 * event, so events that arrive while it is null are dropped. Close and ready work is moved to the
 * main thread.
 */
package app.bridge;

import com.app.walk.core.common.WebContent;
import com.app.walk.sdk.core.EventHub;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * One page that WebPageManager keeps: its web view, the JavaScript bridge the view carries and the filter of the
 * events other pages broadcast to it. The page's name is its key and, until loadPage resolves it, its address.
 * The session hears the bridge (page ready, messages for the app, close) and tells its Callback when the page is
 * ready.
 */
public class WebViewSession implements WebViewBridge.WebViewListener {

    /**
     * Told when a page reports that it is ready.
     */
    public interface Callback {
        void onEvent(String pageKey, String eventJson);
    }

    /**
     * Which broadcast events (by their "event" name) the page takes: all but those muted.
     */
    public static class EventFilter {
        /**
         * A concurrent set, so muting on one thread and filtering on another need no extra lock;
         * an empty set accepts every event.
         */
        public final Set<String> muted = ConcurrentHashMap.newKeySet();

        public boolean accepts(String eventName) {
            return !muted.contains(eventName);
        }
    }

    public final String pageKey;
    public WebContent webView;
    public final WebViewBridge bridge;
    public final EventFilter eventFilter = new EventFilter();
    public final Callback callback;

    public WebViewSession(String pageKey, Callback callback) {
        this.pageKey = pageKey;
        this.callback = callback;
        // The view needs the activity held at construction time; the bridge is built after it,
        // with this session as its listener, and then attached.
        this.webView = new WebContent(ActivityHolder.getActivity(), pageKey, pageKey);
        this.bridge = new WebViewBridge(this, pageKey);
        this.webView.setBtJavaScriptBridge(this.bridge);
    }

    /**
     * A page this one opened (newWv) goes to the app's listener under its key, with what it asks for (closeable,
     * size, remarks) as the event's data: the app shows it in its screen or in a dialog.
     */
    @Override
    public void onRequest(String methodName, String paramsJson, WebContent webContent) {
        LogImp.logDebugMessage("page " + pageKey + " request " + methodName + ", " + paramsJson, false);
        EventHub hub = WebPageManager.getInstance().callback;
        if (hub != null) {
            // paramsJson is spliced in unquoted, so it must already be JSON: method newWv with
            // {"w":1} gives {"event":"newWv","data":{"w":1}}, and a null params string becomes the
            // JSON literal null. The key is the requesting content's name, not this page's key.
            hub.onAdViewBound(webContent.name, "{\"event\":" + JSONObject.quote(methodName) + ",\"data\":" + paramsJson + "}", webContent);
        }
    }

    /**
     * A message the page sends to the app goes to the app's hub.
     */
    @Override
    public void onMessage(String message) {
        EventHub hub = WebPageManager.getInstance().callback;
        if (hub != null) {
            hub.onAdClick(message);
        }
    }

    /**
     * The page asks to be closed: the app's listener dismisses the dialog it is shown in, and the view is destroyed
     * on the main thread.
     */
    @Override
    public void onClose() {
        EventHub hub = WebPageManager.getInstance().callback;
        if (hub != null) {
            hub.onDismiss(pageKey, webView);
        }
        // The dismiss is sent on the calling thread first, and the page is closed later on the
        // main thread.
        ThreadUtils.runOnMainThread(() -> WebPageManager.getInstance().closePage(pageKey));
    }

    /**
     * The page is ready: the callback gets the page key and the address the page was opened with.
     */
    @Override
    public void onPageReady() {
        ThreadUtils.runOnMainThread(() -> {
            // webView is read when the posted task runs, not when onPageReady is called; if it is
            // null then, the callback gets a null address.
            WebContent view = webView;
            callback.onEvent(pageKey, view == null ? null : view.pageUrl);
        });
    }
}
