/*
 * Keeps one WebViewSession per page name in a concurrent map and drives those pages: creating and
 * loading them, tearing them down, and pushing JSON events into them as JavaScript. Most
 * broadcasts reach only pages whose web view reports loaded, while task updates go to pages whose
 * bridge registered the wv.TaskUpdate flag. Names containing a slash are excluded from the
 * activity check, from visibility updates and from the login sequence in onEvent. App state
 * changes arrive through onAppState, page events through onEvent, and task lists through
 * onTaskUpdated.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.View;

import com.weldeza.ads.RegistryItem;
import com.app.walk.core.common.Analytics2;
import com.weldeza.ads.EndcardEntry;
import com.weldeza.ads.EndcardRegistry;
import com.app.walk.sdk.ads.StateHub;
import com.weldeza.ads.InterceptWebView;
import com.app.walk.core.common.ApiClient;
import com.app.walk.core.common.ListenerSet;
import com.app.walk.core.common.ListUtils;
import com.weldeza.ads.MockHttpServer;
import com.app.walk.core.common.PageLoadTask;
import com.app.walk.sdk.ads.ItemWatcher;
import com.app.walk.core.common.TaskListener;
import com.weldeza.ads.TaskUtils;
import com.weldeza.ads.ThreadUtils;
import com.app.walk.core.common.UserInfo;
import com.app.walk.core.common.UserSession;
import com.app.walk.core.common.WebContent;
import com.app.walk.sdk.core.EventHub;
import com.weldeza.ads.LogText;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;
import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class WebPageManager implements TaskListener, WebViewSession.Callback {
    public static WebPageManager instance;
    public EventHub callback;
    /**
     * Keyed by the name given to createPage; being concurrent, it can be iterated during
     * broadcasts while pages are added or closed.
     */
    public Map<String, WebViewSession> pages = new ConcurrentHashMap<>();

    /**
     * Unknown names and already loaded views return without reporting anything. Absolute http(s)
     * URLs load as they are; other URLs are resolved against the last mock server host or, failing
     * that, against a registered endcard package.
     */
    public void loadPage(String pageName) {
        WebViewSession session = this.pages.get(pageName);
        if (session == null) {
            return;
        }
        WebContent pageView = session.webView;
        if (pageView.loaded) {
            return;
        }
        if (!pageView.pageUrl.toLowerCase().startsWith("http://") && !pageView.pageUrl.toLowerCase().startsWith("https://")) {
            String lastHost = MockHttpServer.instance.lastHost.get();
            if (!TextUtils.isEmpty(lastHost)) {
                // The relative URL is appended verbatim: lastHost H and pageUrl game/index load
                // Hgame/index, so any separator must already be in H.
                String url = LogText.newBuilder(lastHost).append(pageView.pageUrl).toString();
                pageView.loadUrl(url);
                pageView.clearHistory();
            } else {
                // Resolve the local page through the registered page packages
                String pageName2 = pageView.pageUrl.split("/")[0];

                String downloadUrl = "";
                Map<Integer, EndcardEntry> pcs = EndcardRegistry.InstanceHolder.INSTANCE.pages;
                if (!ListUtils.isEmpty(pcs)) {
                    Iterator<Map.Entry<Integer, EndcardEntry>> iterator = pcs.entrySet().iterator();
                    EndcardEntry zipPageObj = null;
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, EndcardEntry> entry = iterator.next();
                        EndcardEntry candidate = entry.getValue();
                        // The first segment of pageUrl picks the first registered entry with an
                        // equal pageName; map order decides among duplicates.
                        if (candidate != null && !TextUtils.isEmpty(candidate.pageName) && candidate.pageName.equals(pageName2)) {
                            zipPageObj = candidate;
                            break;
                        }
                    }
                    if (zipPageObj != null) {
                        pageView.setWvId(zipPageObj.wvId);
                        pageView.setPath(zipPageObj.path);
                        String baseUrl = zipPageObj.baseUrl;
                        String[] splits = pageView.pageUrl.split("/");
                        StringBuilder sb = LogText.newBuilder(baseUrl);
                        // Segments after the first go behind a hash: baseUrl B with pageUrl
                        // game/shop/item gives B#/shop/item, while a single-segment pageUrl gives
                        // B alone.
                        for (int i = 1; i < splits.length; i++) {
                            if (i == 1) {
                                sb.append("#");
                            }
                            sb.append("/").append(splits[i]);
                        }
                        downloadUrl = sb.toString();
                    }
                }

                // No host and no matching entry both end here: the view's error listener, if any,
                // and analytics receive file not found, and nothing is loaded.
                if (TextUtils.isEmpty(downloadUrl)) {
                    if (pageView.errorListener.get() != null) {
                        pageView.errorListener.get().onLoadError(pageView.pageUrl, "file not found");
                    }
                    Analytics2.reportErrorEvent("sdkPageLoadError", pageView.pageUrl, "file not found");
                } else {
                    pageView.loadUrl(downloadUrl);
                    pageView.clearHistory();
                }
            }
        } else {
            pageView.loadUrl(pageView.pageUrl);
            pageView.clearHistory();
        }
        // Reached on every path, including the not-found one, so sdkLoadPage is reported even when
        // nothing loaded.
        Analytics2.reportEvent("sdkLoadPage", session.pageKey);
        SDKTraceEventUtil.traceEvent("sdk_trace_EMWvHandler_load_webView", session.pageKey, null, null);
    }

    public WebContent getPageView(String pageName) {
        WebViewSession session = pages.get(pageName);
        if (session == null) {
            return null;
        }
        return session.webView;
    }

    /**
     * Stores the new session under param1, replacing any session already stored under that name.
     */
    public WebContent createPage(String param1, String param2) {
        WebViewSession session = new WebViewSession(param1, this);
        this.pages.put(param1, session);
        return session.webView;
    }

    /**
     * Sends an onUserRegister event carrying the current user's raw userData to every loaded page;
     * nothing is sent without a user or with empty data.
     */
    public final void notifyUserRegister() {
        UserInfo userInfo = UserSession.getCurrentUser();
        if (userInfo == null || TextUtils.isEmpty(userInfo.userData)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("event", "onUserRegister");
            json.put("data", userInfo.userData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            WebViewSession session = entry.getValue();
            if (session == null) {
                continue;
            }
            InterceptWebView pageView = session.webView;
            if (!pageView.loaded) {
                continue;
            }
            WebViewUtils.executeJs(pageView, WebViewUtils.toJsCall(json));
        }
    }

    /**
     * Runs eventJson through formatCall in every loaded page. An empty string sends nothing, so
     * onEvent may pass the empty string it is left with when no event could be built.
     */
    public final void dispatchEvent(String eventJson) {
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            WebViewSession session = entry.getValue();
            if (session == null) {
                continue;
            }
            InterceptWebView pageView = session.webView;
            if (!pageView.loaded) {
                continue;
            }
            WebViewUtils.executeJs(pageView, WebViewUtils.formatCall(eventJson));
        }
    }

    @Override
    public void onTasksLoaded(List<RegistryItem> list) {
    }

    @Override
    public void onTaskUpdated(List<RegistryItem> list, boolean isAll) {
        // The event is built once and shared by all pages; if building fails, jsonStr stays empty
        // and nothing is sent.
        JSONArray taskArray = TaskUtils.tasksToJson(list);
        String jsonStr = "";
        try {
            JSONObject taskResult = new JSONObject();
            taskResult.put("event", "onTaskUpdate");
            taskResult.put("taskList", taskArray);
            jsonStr = taskResult.toString();
        } catch (JSONException jsonException) {

        }
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            WebViewSession session = entry.getValue();
            if (session == null) {
                continue;
            }
            // Only pages whose bridge registered wv.TaskUpdate receive it, and unlike the other
            // broadcasts the loaded flag is not checked.
            if (session.bridge.taskFlags.containsKey("wv.TaskUpdate")) {
                WebViewUtils.executeJs(session.webView, WebViewUtils.formatCall(jsonStr));
            }
        }
    }

    /**
     * The session leaves the map first, so broadcasts stop reaching it. Its event router is then
     * unregistered from both registries before the view is destroyed and cleared.
     */
    public void closePage(String name) {
        WebViewSession session = pages.get(name);
        if (session == null) {
            return;
        }
        pages.remove(name);
        AdEventBridge eventRouter = session.bridge.eventRouter;
        // A null event router throws here after the page has already left the map.
        Objects.requireNonNull(eventRouter);
        StateHub.getInstance().registry.unregister(eventRouter);
        ItemWatcher.getInstance().registry.unregister(eventRouter);
        session.webView.removeAllViews();
        session.webView.destroy();
        session.webView = null;

        Analytics2.reportEvent("sdkClosePage", session.pageKey);
        LogImp.logDebug("xj39zP", LogText.newBuilder("close webView, ").append(session.pageKey).toString(), false);
        SDKTraceEventUtil.traceEvent("sdk_trace_EMWvHandler_webView_loaded", session.pageKey, null, null);
    }

    /**
     * Converts state through ApiBridge.getRiskState and pushes the result to every loaded page.
     */
    public final void broadcastAppState(int state) {
        String stateJson = ApiBridge.getRiskState(state);
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            WebViewSession session = entry.getValue();
            if (session == null) {
                continue;
            }
            InterceptWebView pageView = session.webView;
            if (!pageView.loaded) {
                continue;
            }
            WebViewUtils.executeJs(pageView, WebViewUtils.formatCall(stateJson));
        }
    }

    /**
     * True when any page whose name has no slash is loaded; an empty map gives false.
     */
    public boolean hasActivePage() {
        if (ListUtils.isEmpty(pages)) {
            return false;
        }
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            String pageName = entry.getKey();
            WebViewSession session = entry.getValue();
            if (pageName.contains("/") || session == null) {
                continue;
            }
            if (session.webView.loaded) {
                return true;
            }
        }
        return false;
    }

    /**
     * State 1 broadcasts 1, state 3 broadcasts 2, state 2 reloads every session, and any other
     * value is ignored.
     */
    public void onAppState(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    broadcastAppState(2);
                }
            } else {
                for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
                    WebViewSession session = entry.getValue();
                    if (session == null) {
                        continue;
                    }
                    // Sessions without a view are only reported; the rest get a PageLoadTask run
                    // on the main thread, where Android web views must be touched.
                    if (session.webView == null) {
                        Analytics2.reportErrorEvent("sdkReloadPageError", session.pageKey, "webView invalid");
                    } else {
                        Analytics2.reportEvent("sdkReloadPageSuccess", session.pageKey);
                        ThreadUtils.runOnMainThread(new PageLoadTask(session, 1));
                    }
                }
            }
        } else {
            broadcastAppState(1);
        }
    }

    /**
     * Every event is forwarded to callback when one is set. Only names without a slash then
     * trigger the queue drain, the login event and notifyUserRegister, in that order.
     */
    @Override
    public void onEvent(String pageKey, String eventJson) {
        String eventStr = "";
        if (this.callback != null) {
            this.callback.onAdRequest(pageKey, eventJson);
        }
        if (!pageKey.contains("/")) {
            // Drain the queued visibility events into the top-level pages
            do {
                // Each pass re-fetches the queue and stops when it is null or empty; a null poll
                // result is ignored by updateVisibility.
                ListenerSet<JSONObject> sl = ApiClient.getInstance().queue;
                if (sl == null || sl.isEmpty2()) {
                    break;
                }
                ListenerSet<JSONObject> sl2 = ApiClient.getInstance().queue;
                updateVisibility((sl2 == null ? null : (JSONObject) sl2.poll()));
            }
            while (true);
            // A logged-in tracker uses LoginManager2's JSON. Otherwise an onLogin event is built
            // from the current user; a missing user or a JSON failure leaves eventStr empty, so
            // dispatchEvent sends nothing.
            if (AppBridge.getInstance().tracker.loggedIn) {
                eventStr = LoginManager2.getInstance().buildLoginJson();
                dispatchEvent(eventStr);
            } else {
                UserInfo user = UserSession.currentUser.get();
                if (user == null) {
                    eventStr = "";
                } else {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("event", "onLogin");
                        JSONObject data = new JSONObject();
                        data.put("isNewUser", user.isNewUser);
                        data.put("uid", user.uid);
                        data.put("token", user.token);
                        data.put("newUserRewardAmount", user.newUserRewardAmount);
                        data.put("newUserRewardCash", user.newUserRewardCash);
                        data.put("newUserRewardGold", user.newUserRewardGold);
                        data.put("newUserRewardRupee", user.newUserRewardRupee);
                        json.put("data", data);
                        eventStr = json.toString();
                    } catch (JSONException jsonException) {
                    }
                }
                dispatchEvent(eventStr);
            }
            notifyUserRegister();
        }
    }

    /**
     * The same object is reused for every page, with its visible key overwritten before each call,
     * so each page gets its own value. That value is 1 only when the view has window focus, is
     * VISIBLE and is resumed, and 0 otherwise. The caller's object keeps the last page's value.
     */
    public final void updateVisibility(JSONObject jsonData) {
        if (jsonData == null) {
            return;
        }
        for (Map.Entry<String, WebViewSession> entry : pages.entrySet()) {
            String pageName = entry.getKey();
            WebViewSession session = entry.getValue();
            if (pageName.contains("/") || session == null) {
                continue;
            }
            int visible = 0;
            WebContent pageView = session.webView;
            if (!pageView.loaded) {
                continue;
            }
            if (pageView.hasWindowFocus() && pageView.getVisibility() == View.VISIBLE && pageView.resumed.get()) {
                visible = 1;
            }
            try {
                jsonData.put("visible", visible);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WebViewUtils.executeJs(session.webView, WebViewUtils.toJsCall(jsonData));
        }
    }

    /**
     * Lazily creates the shared instance with double-checked locking on the class.
     */
    public static WebPageManager getInstance() {
        if (instance == null) {
            synchronized (WebPageManager.class) {
                if (instance == null) {
                    instance = new WebPageManager();
                }
            }
        }
        return instance;
    }
}
