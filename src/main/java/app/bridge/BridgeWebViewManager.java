/*
 * Keeps the open bridge views in a concurrent map by key behind a lazily made singleton, and
 * pushes JSON events into them as JavaScript calls; refreshUser is a fixed event sent through
 * dispatchEvent.
 */
package app.bridge;

import android.text.TextUtils;

import com.weldeza.ads.InterceptWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;

/**
 * The bridge web views that are open, by key; events are sent to those whose page has loaded.
 */
public class BridgeWebViewManager {

    public static volatile BridgeWebViewManager instance;

    public final Map<String, InterceptWebView> webViews = new ConcurrentHashMap<>();

    public static BridgeWebViewManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (BridgeWebViewManager.class) {
                if (instance == null) {
                    instance = new BridgeWebViewManager();
                }
            }
        }
        return instance;
    }

    public boolean hasWebViews() {
        return !webViews.isEmpty();
    }

    /**
     * Sends the event JSON to every loaded view; an empty event sends nothing.
     */
    public void dispatchEvent(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        // Copying the values first means views added or removed during the loop do not disturb it.
        List<InterceptWebView> views = new ArrayList<>(webViews.values());
        for (InterceptWebView view : views) {
            // Views not yet loaded are skipped rather than queued, so they miss this event.
            if (view != null && view.loaded) {
                WebViewUtils.executeJs(view, WebViewUtils.formatCall(eventJson));
            }
        }
    }

    /**
     * Tells the loaded views that the signed-in user changed, so they read it again.
     */
    public void refreshUser() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", "refreshUser");
        } catch (JSONException e) {
            return;
        }
        dispatchEvent(json.toString());
    }
}
