/*
 * Keeps the table of bridge method names and their handlers, and holds the three routines that
 * handle them. One routine sends a payload as a script call to every loaded bridge web view.
 * Another resolves pending permission callbacks from a JSON list, and the third passes data to the
 * message center. The constructor registers each name with a DispatchCallback that carries this
 * map and an index. Static call methods let outside code reach the private routines through an
 * explicit map.
 */
package app.bridge;

import android.text.TextUtils;

import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.DispatchCallback;
import com.weldeza.ads.InterceptWebView;
import com.weldeza.ads.MessageCenter;
import com.weldeza.ads.PermissionCallback;
import com.weldeza.ads.PermissionRegistry;
import com.weldeza.ads.StringBuilderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class BridgeHandlerMap extends HashMap<String, JsBridgeRegistry.BridgeHandler> {
    public final JsBridgeRegistry registry;

    public BridgeHandlerMap(JsBridgeRegistry registry) {
        this.registry = registry;
        // The three names get indices 0, 1 and 2. Putting a name again would replace its earlier
        // handler.
        put("em.grant_permission", new DispatchCallback(this, 0));
        put("em.reject_permission", new DispatchCallback(this, 1));
        put("em.render", new DispatchCallback(this, 2));
    }

    // Forwards the data to every bridge web view whose page is ready.
    private void dispatchToWebViews(JsBridgeRegistry.Request request, String data) {
        RenderRegistry.getInstance();
        String callbackId = request.callbackId;
        // A call goes out only when both the callback id and the data are non-empty. Past this
        // check the id is not used.
        if (!TextUtils.isEmpty(callbackId) && !TextUtils.isEmpty(data)) {
            BridgeWebViewManager manager = BridgeWebViewManager.getInstance();
            ArrayList<InterceptWebView> webViews = new ArrayList<>();
            // The loop runs over a list copied from the manager's current views, so it works on
            // the views present at this moment.
            webViews.addAll(manager.webViews.values());
            if (!CollectionUtil.isEmpty(webViews)) {
                for (InterceptWebView bridgeWebView : webViews) {
                    if (bridgeWebView != null) {
                        InterceptWebView view = bridgeWebView;
                        // A view whose loaded flag is false is skipped, and this method does not
                        // retry it later.
                        if (!view.loaded) {
                            continue;
                        }
                        // The same formatted script runs in each loaded view, so with two loaded
                        // views it runs twice.
                        WebViewUtils.executeJs(view, WebViewUtils.formatCall(data));
                    }
                }
            }
        }
    }

    // Parses the "permissions" list and notifies and removes the pending callback of each one.
    private void notifyPermissionResult(JsBridgeRegistry.Request request, String data) {
        PermissionRegistry permissionRegistry = PermissionRegistry.getInstance();
        List<String> permissions = null;
        try {
            // The data is expected to look like {"permissions":["a","b"]}. A missing or empty
            // array leaves the list null. Invalid JSON is logged and also leaves it null, so
            // nothing is notified.
            JSONArray array = new JSONObject(data).optJSONArray("permissions");
            if (array != null && array.length() > 0) {
                ArrayList<String> parsed = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    String permission = array.optString(i);
                    // Empty entries are dropped, so ["a",""] yields just ["a"].
                    if (!TextUtils.isEmpty(permission)) {
                        parsed.add(permission);
                    }
                }
                permissions = parsed;
            }
        } catch (JSONException e) {
            LogImp.error("\u02ca\u02bb\u02bf\u02cb\u02c9\u02cc\u02c8\u02be\u02bd\u02bc",
                    StringBuilderUtil.newBuilder("parse permission exception, ").append(e.getMessage()).toString(), false);
        }
        if (!CollectionUtil.isEmpty(permissions)) {
            // The registry lock is held across the whole loop, so lookups and removals are done
            // under the lock as one batch.
            permissionRegistry.lock.lock();
            try {
                for (String permission : permissions) {
                    PermissionCallback callback = permissionRegistry.callbacks.get(permission);
                    if (callback != null) {
                        callback.onResult(permission);
                    }
                    // The entry is removed whether or not a callback was found for it.
                    permissionRegistry.callbacks.remove(permission);
                }
            } finally {
                permissionRegistry.lock.unlock();
            }
        }
    }

    /**
     * Only the data string is passed on to the message center.
     */
    private void forwardMessage(JsBridgeRegistry.Request request, String data) {
        MessageCenter.getInstance().handle(data);
    }

    /**
     * These static wrappers let code outside this class run the private routines on a given map.
     */
    public static void callPermissionResult(BridgeHandlerMap map, JsBridgeRegistry.Request request, String data) {
        map.notifyPermissionResult(request, data);
    }

    public static void callWebViewDispatch(BridgeHandlerMap map, JsBridgeRegistry.Request request, String data) {
        map.dispatchToWebViews(request, data);
    }

    public static void callMessageHandler(BridgeHandlerMap map, JsBridgeRegistry.Request request, String data) {
        map.forwardMessage(request, data);
    }
}
