/*
 * Exposes native operations to the JavaScript of a hosted web page and answers it by running
 * JavaScript in the same view. The page calls the @JavascriptInterface methods, either directly or
 * through the postMessage envelope, to proxy HTTP GET/POST, share, manage calendar events, check
 * and show ads, query tasks, and open stores, browsers, apps or further web views. Replies go back
 * through pushResult, pushEvent, onResult, pushJson or onEvent, which all wrap a JSON string with
 * WebViewUtils.formatCall and execute it in this.view. Slow work (tasks, reward, click) goes to
 * ExecutorHolder2.workerExecutor, and web view creation goes to the main thread. The constructor
 * overwrites the ShareManager singleton's handler and callback, so the most recently built bridge
 * receives shares started from postMessage.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.weldeza.ads.ActionTask;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.BrowserEvents;
import com.weldeza.ads.CalendarUtils;
import com.app.walk.sdk.ads.CallbackResult;
import com.app.walk.sdk.ads.ChannelRegistry;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ConfigResponse;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.ExecutorHolder2;
import com.weldeza.ads.GpUtil;
import com.app.walk.sdk.ads.HttpClientProvider;
import com.weldeza.ads.ItemKey;
import com.weldeza.ads.ItemRef;
import com.weldeza.ads.ItemRegistry;
import com.weldeza.ads.JsonService;
import com.app.walk.sdk.ads.MarketLauncher;
import com.weldeza.ads.NativeAdUtils;
import com.app.walk.sdk.ads.NewWvTask;
import com.weldeza.ads.PageCache2;
import com.weldeza.ads.PermissionUtils;
import com.weldeza.ads.PostCallback;
import com.app.walk.sdk.ads.RefreshScheduler;
import com.app.walk.sdk.ads.RefreshTask;
import com.weldeza.ads.RequestParams2;
import com.app.walk.sdk.ads.SceneRegistry;
import com.weldeza.ads.ConfigManager;
import com.app.walk.sdk.ads.ShareScene;
import com.weldeza.ads.TaskRunnable;
import com.weldeza.ads.TaskUtils;
import com.weldeza.ads.ThreadUtils;
import com.weldeza.ads.UrlResponseCallback;
import com.app.walk.core.common.UserInfo;
import com.app.walk.core.common.UserSession;
import com.app.walk.core.common.WebContent;
import com.app.walk.core.util.Logger2;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import walk.xgjb.walksaturn.app.BTShareParams;
import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.analytics.walksaturn.core.utils.device.BrowserIntents;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.entry.webview.WvEventHandler;
import walk.xgjb.walksaturn.entry.webview.WvMessageHandler;
import walk.webview.walksaturn.utils.tracker.TrackQueue;
import walk.webview.walksaturn.utils.tracker.TrackUrlUtils;
import walk.webview.walksaturn.utils.tracker.Tracker;

/**
 * Implements the helper callback interfaces so that ApiBridge, BridgeMessages, Callbacks,
 * ShareHandler and RewardVideoAd can push their results back into the page through this object's
 * output methods.
 */
public class WebViewBridge extends BrowserEvents implements
        BridgeMessages.Responder,
        Callbacks.Listener,
        ShareHandler.ShareCallback,
        ApiBridge.MessageSink,
        RewardVideoAd.RewardCallback
{
    /**
     * Held weakly so the bridge does not keep the host alive; every use checks get() for null
     * before calling, and a collected host turns close and ready notifications into no-ops.
     */
    public final WeakReference<WebViewListener> listenerRef;

    /**
     * Callbacks into the host screen: postMessage forwards page messages and back events here
     * through apiBridge.hostRef, and h5Ready and closeWv notify it through listenerRef.
     */
    public interface WebViewListener {
        void onRequest(String methodName, String paramsJson, WebContent webContent);

        void onMessage(String message);

        void onClose();

        void onPageReady();
    }

    /**
     * Built with the view and the listener; its hostRef is how postMessage reaches the host, and
     * it formats headers, calendar replies and status events for the page.
     */
    public final ApiBridge apiBridge;
    public final BridgeMessages requestBuilder;
    public final Callbacks taskManager;
    public final AdEventBridge eventRouter;
    public final ShareHandler shareManager;

    /**
     * Constructed with this bridge as its reward callback; loadRewardVideoAd asks its adManager
     * whether a rewarded ad may be shown before dispatching one.
     */
    public final RewardVideoAd adLoader;

    // Page updates the page has asked for (getTasks sets "wv.TaskUpdate"); read by WebPageManager
    public final Map<String, Boolean> taskFlags = new ConcurrentHashMap<>();

    /**
     * Constructor for WebViewBridge class.
     *
     * @param listener The WebViewListener instance.
     * @param name The name of the page.
     */
    public WebViewBridge(WebViewListener listener, String name) {
        // By Java construction order the superclass constructor has already run, so the view
        // passed to ApiBridge below is whatever the base class assigned before this body starts.
        this.pageName = name;

        // Initialize the ApiBridge instance.
        this.apiBridge = new ApiBridge(view, listener);

        // Initialize the BridgeMessages instance.
        this.requestBuilder = new BridgeMessages();

        // Initialize the Callbacks instance.
        this.taskManager = new Callbacks();

        // Initialize the ShareHandler instance.
        this.shareManager = new ShareHandler();

        // Initialize the AdEventBridge instance with the page name.
        this.eventRouter = new AdEventBridge(name);

        // Listeners are wired after every helper exists, so no callback can arrive while a helper
        // field is still null.
        this.adLoader = new RewardVideoAd(this);
        // Set the listener for the AdEventBridge instance.
        this.eventRouter.listener = new WeakReference<>(this);

        // Set the share handler and listener for the ShareManager.
        final ShareManager shareManager = ShareManager.getInstance();
        // These two singleton fields are overwritten by every new bridge; the h5_share_req branch
        // of postMessage reads them, so shares from any page go through the newest bridge's
        // handler and callback.
        shareManager.config = this.shareManager;
        shareManager.callback = this;

        // Set the listener reference.
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Runs the attach sequence: it loads cached page data, sends the common headers to the page,
     * reports SDK init, and then flushes any pending ad result and impression state held in the
     * inherited flags.
     */
    @Override
    public void onAttached() {
        final String tag = PageCache2.TAG;
        // Looks up the cached page record by the view's id and lets WvEventHandler process the
        // load with it.
        final ItemRef pageData = PageCache2.Holder.INSTANCE.getPage(this.view.getWvId());
        WvEventHandler.processLoad(pageData, this.view);

        // 给h5端发送公参上下文相关参数
        this.apiBridge.sendHeaders(this);

        ErrorReporter.report(null, EventFactory.createEvent("sdk_ec_init", null));

        // 有结果则先响应结果
        if (this.resultEnabled.get()) {
            // A result that arrived before attachment is delivered now, ahead of any impression
            // handling.
            WvEventHandler.sendRequestResult(this.adInfo, this.view);
        }

        // When the view is not preloaded the impression stays pending and only a deferred
        // "sdk_pos_impr_later" event is built; when it is preloaded the flag is cleared,
        // "pos_impr" is reported, and the timestamped and page results are pushed.
        if (this.impressionPending.get()) {
            if (!this.view.preload) { // 延迟上报
                this.impressionPending.set(true);
                EventFactory.createAdEvent(this.adInfo, "sdk_pos_impr_later", new ImpressionRemarks.TimeRemarksAltMap(this));
            } else {
                this.impressionPending.set(false);
                ErrorReporter.report(this.adInfo, EventFactory.createAdEvent(this.adInfo, "pos_impr", new ImpressionRemarks.TimeRemarksMap(this)));

                WvEventHandler.sendTimestampedResult(this.view, this.adInfo);

                if (this.resultEnabled.get()) {
                    WvEventHandler.sendPageResult(this.view, this.adInfo);
                }
            }
        }
    }

    /**
     * Entry point for the page's envelope messages of the form {"m": method, "d": object}. Each
     * method name routes to a WvMessageHandler call, the host listener, or the share flow; unknown
     * names fall through to default and are ignored.
     */
    @Override
    @JavascriptInterface
    public void postMessage(String message) {
        LogImp.logDebugMessage("postMessage, " + message, false);
        if (TextUtils.isEmpty(message)) {
            LogImp.logInfo("DfcM28", "postMessage failed, param is empty", false);
            return;
        }

        final ApiBridge apiBridge = this.apiBridge;
        if (TextUtils.isEmpty(message)) {
            LogImp.logInfo("\u02cc\u02bb\u02bf\u02bc\u02cb\u02c8\u02ca\u02bd\u02c9\u02be",
                    "postMessage failed, param is empty", false);
            return;
        }

        final String method;
        final JSONObject data;
        try {
            // Malformed JSON is logged and dropped. optString returns an empty string rather than
            // null for a missing "m", so the switch below cannot throw on a null key; a missing or
            // non-object "d" leaves data null.
            final JSONObject jsonObject = new JSONObject(message);
            method = jsonObject.optString("m");
            data = jsonObject.optJSONObject("d");
        } catch (JSONException e) {
            LogImp.logInfoThrowable("\u02cc\u02bb\u02bf\u02bc\u02cb\u02c8\u02ca\u02bd\u02c9\u02be",
                    "postMessage exception, " + message, e, false);
            return;
        }
        LogImp.logDebug("\u02cc\u02bb\u02bf\u02bc\u02cb\u02c8\u02ca\u02bd\u02c9\u02be",
                "postMessage to webview: " + this.view.getPath() + "method: " + method, false);

        switch (method) {
            case "removeInterceptAreas":
                WvMessageHandler.removeCachedViews(this.view, data);
                break;
            case "sendTrackEvent":
                WvMessageHandler.logNavigation(null, data);
                break;
            case "em.h5_message":
                // The host only receives the message when data exists and the host reference is
                // still alive.
                if (data != null && apiBridge.hostRef.get() != null) {
                    apiBridge.hostRef.get().onMessage(data.toString());
                }
                break;
            case "addInterceptAreas":
                WvMessageHandler.addInterceptAreas(this.view, data);
                break;
            case "setInterceptAreas":
                WvMessageHandler.applyInterceptAreas(this.view, data);
                break;
            case "postMessage":
                WvMessageHandler.dispatchEvent(this.view, null, data);
                break;
            case "org.purson.yowin": {
                if (data == null) {
                    break;
                }
                // Within this namespace "ow_h5_back" closes the host and "h5_share_req" starts a
                // share; any other event name is ignored.
                final String event = data.optString("event");
                if ("ow_h5_back".equals(event)) {
                    if (apiBridge.hostRef.get() != null) {
                        apiBridge.hostRef.get().onClose();
                    }
                    break;
                }
                if ("h5_share_req".equals(event)) {
                    // The share request needs a nested "data" object with a "channel" string and
                    // an integer "scene". getInt throws when "scene" is missing or not numeric,
                    // and that exception is caught below, so no share happens.
                    final JSONObject shareData = data.optJSONObject("data");
                    if (shareData == null) {
                        break;
                    }
                    final ShareManager manager = ShareManager.getInstance();
                    try {
                        final String channel = shareData.optString("channel");
                        final int scene = shareData.getInt("scene");
                        // An unknown scene number has no registered config, and the share is
                        // abandoned without a reply to the page.
                        final ShareScene.Config sceneConfig = SceneRegistry.getInstance().scenes.get(scene);
                        if (sceneConfig == null) {
                            break;
                        }
                        final BTShareParams shareParams = manager.buildShareParams(channel, sceneConfig);
                        // Uses the handler and callback that the most recently constructed bridge
                        // stored on the singleton, not necessarily this bridge's own shareManager.
                        final ShareHandler handler = manager.config;
                        if (handler != null) {
                            handler.share(shareParams, shareData.toString(), manager.callback);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @JavascriptInterface
    public void getHeaders() {
        // Lets the page ask for the common parameters again after the initial send in onAttached.
        apiBridge.sendHeaders(this);
    }

    @JavascriptInterface
    public void hostTrace(String param) {
        LogImp.logDebugMessage("hostTrace start", false);
        // Records the page-supplied value with an empty second argument; urlTrace and the HTTP
        // proxies record a host and full URL instead.
        CallbackResult.getInstance().recordTrace(param, "");
        LogImp.logDebugMessage("hostTrace end", false);
    }

    @JavascriptInterface
    public void openGP(String pgName) {
        // Single-argument form: it opens the store entry through apiBridge without any tracking.
        apiBridge.openUrl(pgName);
    }

    /**
     * An empty trackUrl falls back to the plain overload. When both values are present,
     * MarketLauncher opens and tracks. The remaining case, a track URL with an empty package name,
     * is reported as an error.
     */
    @JavascriptInterface
    public void openGP(String pgName, String trackUrl) {
        LogImp.logDebugMessage("openGP, " + pgName + ", " + trackUrl, false);
        if (TextUtils.isEmpty(trackUrl)) {
            openGP(pgName);
        } else if (!TextUtils.isEmpty(pgName) && !TextUtils.isEmpty(trackUrl)) {
            new MarketLauncher(0).openAndTrack(pgName, trackUrl);
        } else {
            ErrorReporter.reportError(null, String.format("openGpAndTrack failed, package name or track url invalid"),
                    NativeAdUtils.getErrorSource(), NativeAdUtils.getErrorScene());
        }
    }

    /**
     * Three outcomes, chosen by trackUrl. An empty or non-http(s) trackUrl gets a plain browser
     * open. A non-empty url with an http(s) trackUrl opens the browser and queues the track URL. A
     * valid trackUrl with an empty url is a track failure. Success paths report and return early;
     * every failure builds an event that the last line reports.
     */
    @JavascriptInterface
    public void openBrowser(String url, String trackUrl) {
        LogImp.logDebugMessage("openBrowser, url:" + url + ", trackUrl:" + trackUrl, false);
        final ApiBridge apiBridge = this.apiBridge;
        JSONObject event;
        if (TextUtils.isEmpty(trackUrl)
                || false == trackUrl.startsWith("http://") && false == trackUrl.startsWith("https://")) {
            if (TextUtils.isEmpty(url)) {
                // With no track URL an empty url cannot be opened, so the failure is recorded
                // together with the url that was given.
                event = EventFactory.createEvent("emsdk_open_browser_failed", new BrowserEmptyUrlParams(apiBridge, url));
            } else if (ActivityHolder.getActivity() != null) {
                try {
                    // Launches from the current activity; any exception from building or starting
                    // the intent becomes a failure event carrying the exception.
                    ActivityHolder.getActivity().startActivity(BrowserIntents.create(url));
                    ErrorReporter.report(null,
                            EventFactory.createEvent("emsdk_open_browser_sucess", new BrowserSuccessParams(apiBridge, url)));
                    return;
                } catch (Exception e) {
                    event = EventFactory.createEvent("emsdk_open_browser_failed", new BrowserErrorParams(apiBridge, url, e));
                }
            } else {
                event = EventFactory.createEvent("emsdk_open_browser_failed", new BrowserNoContextUrlParams(apiBridge, url));
            }
        } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(trackUrl)) {
            HashMap<String, Object> params;
            if (ActivityHolder.getActivity().getApplicationContext() == null) {
                params = new BrowserNoContextParams(apiBridge, url, trackUrl);
            } else {
                try {
                    // The track URL is queued only after the browser launch succeeds, and only if
                    // TrackUrlUtils accepts it; an invalid one still counts as a successful open.
                    ActivityHolder.getActivity().startActivity(BrowserIntents.create(url));
                    ErrorReporter.report(null,
                            EventFactory.createEvent("emsdk_open_browser_sucess", new BrowserTrackSuccessParams(apiBridge, url)));
                    final Tracker tracker = Tracker.getInstance();
                    if (!TrackUrlUtils.isValid(trackUrl)) {
                        return;
                    }
                    // Queued with empty secondary fields and no extra data; the Tracker's queue
                    // handles sending.
                    final TrackQueue.Item item = new TrackQueue.Item(trackUrl, "", "", null);
                    tracker.queue.add(item);
                    return;
                } catch (Exception e) {
                    params = new BrowserTrackErrorParams(apiBridge, url, e);
                }
            }
            event = EventFactory.createEvent("emsdk_open_browser_failed", params);
        } else {
            // Reached only when trackUrl is a non-empty http(s) URL but url is empty.
            event = EventFactory.createEvent("emsdk_open_browser_track_failed",
                    new BrowserTrackInvalidParams(apiBridge, url, trackUrl));
        }
        ErrorReporter.report(null, event);
    }

    @JavascriptInterface
    public void h5Ready() {
        LogImp.logDebugMessage("h5Ready start", false);
        // Notifies the host that the page has finished its own setup; nothing happens if the host
        // has been collected.
        if (listenerRef != null && null != listenerRef.get()) {
            listenerRef.get().onPageReady();
        }
        LogImp.logDebugMessage("h5Ready end", false);
    }

    @JavascriptInterface
    public void share(String params) {
        LogImp.logDebugMessage("share, " + params, false);
        if (TextUtils.isEmpty(params)) {
            return;
        }
        final ShareHandler handler = shareManager;
        BTShareParams shareParams = null;
        try {
            final BTShareParams.Builder builder = new BTShareParams.Builder();
            final JSONObject jsonObject = new JSONObject(params);
            builder.shareType = jsonObject.getInt("type");
            builder.text = jsonObject.optString("content");
            builder.subject = jsonObject.optString("link");
            builder.link = jsonObject.optString("imgUrl");
            Objects.requireNonNull(ShareSettings.getInstance());
            shareParams = new BTShareParams(builder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.share(shareParams, params, this);
    }

    @JavascriptInterface
    public void get(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        final BridgeMessages bridgeMessages = requestBuilder;
        final BridgeMessages.Request2 request2 = bridgeMessages.parseRequest(params);
        // Unparseable input is answered immediately with code 2 and "param invalid", echoing the
        // original params so the page can match the reply.
        if (null == request2) {
            pushEvent(bridgeMessages.formatResponse(null, null, 2, "param invalid", params));
            return;
        }

        final String url = request2.url;
        final Map<String, String> headers = request2.header;
        final Map<String, String> query = request2.query;
        final RequestCallback requestCallback = new RequestCallback(bridgeMessages, request2, this);
        final RequestParams2 requestParams2 = new RequestParams2();
        final Headers build = requestParams2.buildParams(headers);
        final UrlResponseCallback requestCallback2 = new UrlResponseCallback(requestParams2, url, requestCallback);
        // Checks run in order: the url must exist, a shared OkHttp client must be available, and
        // the url must parse. The first failing check stops the request.
        if (null == url) {
            requestParams2.fail(requestCallback2, "url or header param invalid");
            return;
        }

        final OkHttpClient client = HttpClientProvider.getInstance().getClient();
        if (null == client) {
            requestParams2.fail(requestCallback2, "http client invalid");
            return;
        }

        final HttpUrl parsedUrl = HttpUrl.parse(url);
        if (null == parsedUrl) {
            requestParams2.fail(requestCallback2, "url invalid");
            return;
        }
        final HttpUrl.Builder builder = parsedUrl.newBuilder();
        if (!CollectionUtil.isMapEmpty(query)) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        final HttpUrl build2 = builder.build();
        LogImp.logDebugMessage("get url: " + build2 + ", header: " + build, false);
        Request request;

        try {
            final Map tags = new LinkedHashMap<>();
            new ArrayList<>(20);
            final Headers headers2 = build.newBuilder().build();
            final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            final Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = kotlin.collections.MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            // Builds the GET request directly with the encoded URL, a copy of the headers, no body
            // and an empty tag map; any exception while building is reported through the callback
            // instead of escaping to the page thread.
            request = new Request(build2, "GET", headers2, null, immutableTags);
        } catch (Exception e) {
            requestParams2.fail(requestCallback2, "create get request exception," + e.getMessage());
            return;
        }

        ((okhttp3.internal.connection.RealCall) client.newCall(request)).enqueue(requestCallback2);

        final HttpUrl url2 = request.url();
        if (null == url2) {
            return;
        }

        // After the call is enqueued, the target host and full URL are recorded through
        // CallbackResult, as urlTrace does.
        CallbackResult.getInstance().recordTrace(url2.host(), url2.toString());
    }

    @JavascriptInterface
    public void post(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        final BridgeMessages bridgeMessages = requestBuilder;
        final BridgeMessages.Request2 request2 = bridgeMessages.parseRequest(params);
        if (null == request2) {
            pushEvent(bridgeMessages.formatResponse(null, null, 2,
                    "param invalid", params));
            return;
        }

        final String url = request2.url;
        final Map<String, String> headers = request2.header;
        final Map<String, String> query = request2.query;
        final Map<String, Object> body = request2.body;
        final ResponseCallback responseCallback = new ResponseCallback(bridgeMessages, request2, this);
        final RequestParams2 requestParams2 = new RequestParams2();
        final Headers build = requestParams2.buildParams(headers);
        String buildBody;
        try {
            final JSONObject jsonObject = new JSONObject();
            if (!CollectionUtil.isMapEmpty(body)) {
                for (Map.Entry<String, Object> entry : body.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // "uid" is written after the page's body entries, so it replaces any "uid" the page
            // supplied.
            jsonObject.put("uid", ConfigManager.getInstance().getUid());
            buildBody = jsonObject.toString();
        } catch (JSONException e) {
            LogImp.logDebug("o20", "buildBody exception, " + e.getMessage(), false);
            // If serialization fails the request still proceeds, with an empty body.
            buildBody = "";
        }
        final PostCallback postCallback = new PostCallback(requestParams2, url, responseCallback);

        if (TextUtils.isEmpty(url)) {
            requestParams2.fail(postCallback, "url or header invalid");
            return;
        }

        final OkHttpClient client = HttpClientProvider.getInstance().getClient();
        if (client == null) {
            requestParams2.fail(postCallback, "http client invalid");
            return;
        }

        if (buildBody == null) {
            buildBody = "";
        }

        // Headers are derived from both the page's headers and the body, so the Content-Type read
        // next comes from this merged set.
        final Headers headers2 = requestParams2.buildHeaders(build, buildBody);

        MediaType parse = MediaType.parse(headers2.get("Content-Type"));

        final HttpUrl parsedUrl = HttpUrl.parse(url);
        if (null == parsedUrl) {
            requestParams2.fail(postCallback, "url invalid");
            return;
        }
        final HttpUrl.Builder builder = parsedUrl.newBuilder();
        if (!CollectionUtil.isMapEmpty(query)) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        final HttpUrl build2 = builder.build();
        LogImp.logDebugMessage("post url: " + build2 + ", header: " + headers2 + ", body: " + buildBody, false);

        Request request;

        try {
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Charset rules: without a media type the body is encoded as UTF-8; a media type
            // without a charset gets "; charset=utf-8" appended (for example "application/json"
            // becomes "application/json; charset=utf-8"); a declared charset is used for encoding.
            if (parse != null) {
                final Charset mediaCharset = parse.charset(null);
                if (mediaCharset == null) {
                    parse = MediaType.parse(parse + "; charset=utf-8");
                } else {
                    charset = mediaCharset;
                }
            }
            final byte[] bytes = buildBody.getBytes(charset);
            final int length = bytes.length;
            // The whole byte array is used, offset 0 and count equal to its length, so the range
            // check always covers the full body.
            Util.checkOffsetAndCount(bytes.length, 0L, length);
            final RequestBody requestBody = RequestBody.create(bytes, parse, 0, length);
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build2);
            requestBuilder.headers(headers2);
            requestBuilder.post(requestBody);
            request = requestBuilder.build();
        } catch (Exception e) {
            requestParams2.fail(postCallback, "create post request exception," + e.getMessage());
            return;
        }

        ((okhttp3.internal.connection.RealCall) client.newCall(request)).enqueue(postCallback);
        final HttpUrl url2 = request.url();
        if (null == url2) {
            return;
        }

        CallbackResult.getInstance().recordTrace(url2.host(), url2.toString());
    }

    @JavascriptInterface
    public void sendH5Message(String msg) {
        LogImp.logDebugMessage("sendH5Message, " + msg + ", " + pageName, false);
        Objects.requireNonNull(RenderRegistry.getInstance());

        String eventName = null;
        try {
            final JSONObject jsonObject = new JSONObject(msg);
            eventName = jsonObject.getString("event");
        } catch (JSONException e) {
        }

        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        ArrayList sessions = new ArrayList<>();

        final WebPageManager webPageManager = WebPageManager.getInstance();
        // The pages are copied into a list first, so sessions that register or leave during
        // delivery do not disturb the iteration.
        sessions.addAll(webPageManager.pages.values());

        if (CollectionUtil.isEmpty(sessions)) {
            return;
        }

        for (WebViewSession session : (ArrayList<WebViewSession>) sessions) {
            // A session whose filter rejects the event is skipped and logged; the remaining
            // sessions still receive the message.
            if (!session.eventFilter.accepts(eventName)) {
                LogImp.logDebugMessage("sendH5Message failed, " + msg + " to " + session.webView.getName(), false);
                continue;
            }

            WebViewUtils.executeJs(session.webView, WebViewUtils.formatCall(msg));
            LogImp.logDebugMessage("sendH5Message " + msg + " to " + session.webView.getName(), false);
        }
    }

    @JavascriptInterface
    public void getTasks(String jsonStr) {
        LogImp.logDebugMessage("getTasks, " + jsonStr + "start", false);
        this.taskFlags.put("wv.TaskUpdate", Boolean.TRUE);
        if (!TextUtils.isEmpty(jsonStr)) {
            final TaskRunnable taskRunnable = new TaskRunnable(jsonStr, this);
            ExecutorHolder2.workerExecutor.execute(taskRunnable);
        }
        LogImp.logDebugMessage("getTasks, " + jsonStr + "end", false);
    }

    @JavascriptInterface
    public void getTasksByChannel(String result, String channel) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        final ChannelRegistry registry = ChannelRegistry.getInstance();
        String channelKey;
        synchronized (registry.lock) {
            channelKey = (String) ((Map) registry.channels).get(channel);
        }
        onResult(TaskUtils.buildTaskEventJson(result,
                TextUtils.isEmpty(channelKey) ? null : ItemRegistry.getTasksByChannelKey(channelKey)));
    }

    @JavascriptInterface
    public void getTasksByOfferId(String result, String offerId) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (TextUtils.isEmpty(offerId)) {
            return;
        }
        onResult(TaskUtils.buildTaskEventJson(result, ItemRegistry.getTasksByOfferId(offerId)));
    }

    @JavascriptInterface
    public void getShareAppList() {
        final ShareHandler handler = shareManager;
        final Pattern pattern = Pattern.compile("^com.whatsapp|^org.telegram|^com.instagram|^com.facebook|^com.twitter");
        final List<PackageInfo> installedPackages = ActivityHolder.getActivity().getPackageManager().getInstalledPackages(0);
        final ArrayList<String> packageNames = new ArrayList<>();
        for (PackageInfo info : installedPackages) {
            if (pattern.matcher(info.packageName).find()) {
                packageNames.add(info.packageName);
            }
        }
        String result = null;
        try {
            final HashSet<String> addedChannels = new HashSet<>();
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", "onShareAppList");
            final JSONArray appList = new JSONArray();
            for (String packageName : packageNames) {
                final String shareChannel = handler.resolvePlatform(packageName);
                if (TextUtils.isEmpty(shareChannel) || addedChannels.contains(shareChannel)) {
                    continue;
                }
                appList.put(shareChannel);
                addedChannels.add(shareChannel);
            }
            // "SMS" is always appended last, so a device with no matching apps still answers
            // {"event":"onShareAppList","appList":["SMS"]}.
            appList.put("SMS");
            jsonObject.put("appList", appList);
            result = jsonObject.toString();
        } catch (JSONException e) {
        }
        // When building the JSON fails, result stays null and pushJson sends nothing.
        pushJson(result);
    }

    @JavascriptInterface
    public void refreshState() {
        LogImp.logDebugMessage("refreshState start", false);
        // Despite its name, this entry only calls Logger2.cancelTask with false.
        Logger2.cancelTask(false);
        LogImp.logDebugMessage("refreshState end", false);
    }

    @JavascriptInterface
    public void stopRefreshState() {
        LogImp.logDebugMessage("stopRefreshState start", false);
        // Clears the running flag of the current refresh task, if one exists; nothing is done when
        // none is scheduled.
        final RefreshTask refreshTask = RefreshScheduler.getInstance().refreshTask;
        if (refreshTask != null) {
            refreshTask.running.set(false);
        }
        LogImp.logDebugMessage("stopRefreshState end", false);
    }

    @JavascriptInterface
    public void closeWv(String params) {
        LogImp.logDebugMessage("closeWv, " + params, false);
        if (listenerRef != null && null != listenerRef.get()) {
            listenerRef.get().onClose();
        }
    }

    @JavascriptInterface
    public void openApp(String params) {
        LogImp.logDebugMessage("openApp, " + params, false);
        final Context applicationContext = ActivityHolder.getActivity().getApplicationContext();
        if (null == applicationContext) {
            return;
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }

        if (TextUtils.isEmpty(params)) {
            return;
        }

        LogImp.logDebugMessage("start App " + params, false);
        final PackageManager packageManager = applicationContext.getPackageManager();
        if (null == packageManager) {
            return;
        }

        final Intent launchIntent = packageManager.getLaunchIntentForPackage(params);
        if (launchIntent != null) {
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(launchIntent);
        }
    }

    @JavascriptInterface
    public void reward(final String params) {
        LogImp.logDebugMessage("reward start, " + params, false);

        // Mode 1 marks a reward action; click queues the same ActionTask with mode 0, and both run
        // on the worker executor.
        final ActionTask actionTask = new ActionTask(this, params, 1);
        ExecutorHolder2.workerExecutor.execute(actionTask);

        LogImp.logDebugMessage("reward end, " + params, false);
    }

    @JavascriptInterface
    public void urlTrace(String url) {
        try {
            LogImp.logDebugMessage("urlTrace start, " + url, false);
            URL url2 = new URL(url);
            CallbackResult.getInstance().recordTrace(url2.getHost(), url);
            LogImp.logDebugMessage("urlTrace end", false);
        } catch (Exception e) {
            LogImp.logDebugMessage("urlTrace exception, " + e.getMessage(), false);
        }
    }

    /**
     * 获取用户注册信息
     */
    @JavascriptInterface
    public void getUserRegisterInfo() {
        final UserInfo registerInfo = UserSession.getCurrentUser();
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", "onUserRegister");
            // The event is always sent; "data" is left out when there is no current user or when
            // their userData is empty.
            if (registerInfo != null && !TextUtils.isEmpty(registerInfo.userData)) {
                jsonObject.put("data", registerInfo.userData);
            }
            onEvent(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getEcData() {
        LogImp.logDebugMessage("getEcData start", false);
        if (apiBridge != null) {
            final JSONObject jsonObject = new JSONObject();
            // Reads the stored "Config" entry; if it is absent or has no ecData, the page still
            // receives {"event":"onEcData"} without that field.
            final ConfigResponse config = JsonService.Holder.instance.get("Config", ConfigResponse.class);
            String ecEvent;
            try {
                jsonObject.put("event", "onEcData");
                if (config != null && config.ecData != null) {
                    jsonObject.put("ecData", config.ecData);
                }
                ecEvent = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                ecEvent = null;
            }
            if (TextUtils.isEmpty(ecEvent)) {
                GpUtil.logError("\u02cc\u02bb\u02bf\u02bc\u02cb\u02c8\u02ca\u02bd\u02c9\u02be", "buildEcData failed");
            } else {
                onEvent(ecEvent);
            }
        }
        LogImp.logDebugMessage("getEcData end", false);
    }

    /**
     * 获取当前广告风控状态
     */
    @JavascriptInterface
    public void getRiskState() {
        LogImp.logDebugMessage("getRiskState start", false);
        if (apiBridge != null) {
            // The static helper returns a ready-made event string; an empty result means the page
            // gets no reply.
            final String riskState = ApiBridge.getRiskState(null);
            if (!TextUtils.isEmpty(riskState)) {
                onEvent(riskState);
            }
        }
        LogImp.logDebugMessage("getRiskState end", false);
    }

    @JavascriptInterface
    public void checkAdReady(String params) {
        LogImp.logDebugMessage("checkAdReady," + params, false);
        boolean adReady = false;
        if (apiBridge == null) {
            return;
        }
        String readyEvent = null;
        ApiBridge.RiskState readyRequest;
        if (!TextUtils.isEmpty(params)) {
            try {
                readyRequest = new ApiBridge.RiskState();
                final JSONObject jsonObject = new JSONObject(params);
                // optInt defaults to 0, so a missing "adType" is treated as type 0 and checked as
                // a rewarded ad.
                readyRequest.state = jsonObject.optInt("adType");
                jsonObject.optString("placementId");
            } catch (JSONException e) {
                readyRequest = null;
            }
        } else {
            readyRequest = null;
        }
        if (readyRequest == null) {
            return;
        }
        final int adType = readyRequest.state;
        // Type 0 is checked as rewarded, 1 as interstitial, 2 through Logger2.dispatchEvent, and
        // 11 through AdDispatcher.isReady(3); any other type keeps adReady false. For example
        // {"adType":1} answers {"event":"onAdReady","adType":1,"adReady":...} with the
        // interstitial check.
        if (adType == 0) {
            adReady = AdDispatcher.canShowRewarded(adType, "");
        } else if (adType == 1) {
            adReady = AdDispatcher.canShowInterstitial(adType, "");
        } else if (adType == 2) {
            adReady = Logger2.dispatchEvent(adType, "");
        } else if (adType == 11) {
            adReady = AdDispatcher.isReady(3);
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "onAdReady");
            jsonObject.put("adType", adType);
            jsonObject.put("adReady", adReady);
            readyEvent = jsonObject.toString();
        } catch (JSONException e) {
            GpUtil.logError("\u02cc\u02bb\u02bf\u02bc\u02cb\u02c8\u02ca\u02bd\u02c9\u02be",
                    "buildAdReadyEvent exception, " + e.getMessage());
        }
        if (!TextUtils.isEmpty(readyEvent)) {
            onEvent(readyEvent);
        }
    }

    @JavascriptInterface
    public void loadRewardVideoAd(String params) {
        LogImp.logDebugMessage("loadRewardVideoAd start, " + params, false);
        final RewardVideoAd callback = adLoader;
        if (null != callback && callback.adManager.showAd(params)) {
            AdDispatcher.showRewardedAd(0, params, "");
        }
        LogImp.logDebugMessage("loadRewardVideoAd end, " + params, false);
    }

    @JavascriptInterface
    public void click(String clickParams) {
        LogImp.logDebugMessage("click start," + clickParams, false);
        final ActionTask actionTask = new ActionTask(this, clickParams, 0);
        ExecutorHolder2.workerExecutor.execute(actionTask);
        LogImp.logDebugMessage("click end," + clickParams, false);
    }

    @JavascriptInterface
    public void deleteCalendar(String params) {
        LogImp.logDebugMessage("deleteCalendar start", false);
        final ApiBridge apiBridge = this.apiBridge;
        if (TextUtils.isEmpty(params)) {
            apiBridge.sendEvent("onDeleteCalendar", 1, "data invalid", this);
        } else if (!PermissionUtils.hasPermissions(ActivityHolder.getActivity().getApplicationContext(),
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
            apiBridge.sendEvent("onDeleteCalendar", 2, "permission error", this,
                    "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        } else {
            final ArrayList<Long> eventIds = new ArrayList<>();
            try {
                final JSONArray array = new JSONObject(params).optJSONArray("eventIds");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // optLong yields 0 for entries that are not numbers, and those are
                        // skipped; for example [5, "x", 7] deletes events 5 and 7.
                        final long eventId = array.optLong(i);
                        if (eventId != 0L) {
                            eventIds.add(Long.valueOf(eventId));
                        }
                    }
                    CalendarUtils.getInstance().deleteEvents(eventIds);
                }
            } catch (JSONException e) {
                apiBridge.sendEvent("onDeleteCalendar", 3, e.getMessage(), this);
            }
        }
        LogImp.logDebugMessage("deleteCalendar end", false);
    }

    @JavascriptInterface
    public void queryCalendar(String params) {
        LogImp.logDebugMessage("queryCalendar start", false);
        final ApiBridge apiBridge = this.apiBridge;
        if (TextUtils.isEmpty(params)) {
            apiBridge.sendEvent("onQueryCalendar", 1, "data invalid", this);
        } else if (!PermissionUtils.hasPermissions(ActivityHolder.getActivity().getApplicationContext(),
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
            apiBridge.sendEvent("onQueryCalendar", 2, "permission error", this,
                    "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        } else {
            try {
                final JSONObject jsonObject = new JSONObject(params);
                final int days = jsonObject.getInt("days");
                final String title = jsonObject.getString("title");
                // Read only so that a missing "desc" fails with a JSON error like the other
                // required fields.
                jsonObject.getString("desc");
                final CalendarUtils calendarUtils = CalendarUtils.getInstance();
                ArrayList events = null;
                // With days not positive, or without an activity or content resolver, events stays
                // null and the reply is built from null.
                if (days > 0 && ActivityHolder.getActivity() != null) {
                    final ContentResolver contentResolver = ActivityHolder.getActivity().getContentResolver();
                    if (contentResolver != null) {
                        events = new ArrayList<>();
                        final Calendar calendar = Calendar.getInstance();
                        // The loop is inclusive, so days = 2 queries three daily windows: today,
                        // tomorrow and the day after.
                        for (int day = 0; day <= days; day++) {
                            final List dayEvents = calendarUtils.queryEvents(contentResolver,
                                    calendarUtils.getEventStartMillis(calendar, day), calendarUtils.getEventEndMillis(calendar, day), title);
                            if (!CollectionUtil.isEmpty(dayEvents)) {
                                events.addAll(dayEvents);
                            }
                        }
                    }
                }
                onEvent(apiBridge.buildCalendarJson(events));
            } catch (JSONException e) {
                apiBridge.sendEvent("onQueryCalendar", 3, e.getMessage(), this);
            }
        }
        LogImp.logDebugMessage("queryCalendar end", false);
    }

    @JavascriptInterface
    public void calendarReminder(String params) {
        final ApiBridge apiBridge = this.apiBridge;
        if (TextUtils.isEmpty(params)) {
            apiBridge.sendEvent("onCalendarReminder", 1, "data invalid", this);
        } else if (!PermissionUtils.hasPermissions(ActivityHolder.getActivity().getApplicationContext(),
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
            apiBridge.sendEvent("onCalendarReminder", 2, "permission error", this,
                    "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        } else {
            try {
                final JSONObject jsonObject = new JSONObject(params);
                final int days = jsonObject.getInt("days");
                final String title = jsonObject.getString("title");
                final String desc = jsonObject.getString("desc");
                CalendarUtils.getInstance().addEvents(days, title, desc);
                apiBridge.sendEvent("onCalendarReminder", 0, "success", this);
            } catch (JSONException e) {
                apiBridge.sendEvent("onCalendarReminder", 3, e.getMessage(), this);
            }
        }
    }

    @JavascriptInterface
    public void newWv(String param) {
        LogImp.logDebugMessage("newWv start, " + param, false);
        final ApiBridge apiBridge = this.apiBridge;
        final ApiBridge.PageOptions wvParams = apiBridge.parsePageOptions(param);
        if (wvParams != null && !TextUtils.isEmpty(wvParams.path)) {
            String fullUrl;
            if (!wvParams.path.startsWith("http://") && !wvParams.path.startsWith("https://")) {
                final String tag = PageCache2.TAG;
                final ItemRef page = PageCache2.Holder.INSTANCE.getPage(wvParams.pageId);
                if (page == null) {
                    return;
                }
                fullUrl = page.baseUrl + wvParams.path;
            } else {
                fullUrl = wvParams.path;
            }
            // Views must be created on the main thread, so the task is posted there rather than
            // run on the JavaScript thread.
            ThreadUtils.runOnMainThread(new NewWvTask(apiBridge, fullUrl, wvParams));
        }
    }

    @JavascriptInterface
    public void prepareWv(String params) {
        LogImp.logDebugMessage("prepareWv start, " + params, false);
        final ApiBridge.PageOptions wvParams = apiBridge.parsePageOptions(params);
        if (wvParams != null && !TextUtils.isEmpty(wvParams.path)) {
            String fullUrl;
            if (!wvParams.path.startsWith("http://") && !wvParams.path.startsWith("https://")) {
                final String tag = PageCache2.TAG;
                final ItemRef page = PageCache2.Holder.INSTANCE.getPage(wvParams.pageId);
                if (page == null) {
                    return;
                }
                fullUrl = page.baseUrl + wvParams.path;
            } else {
                fullUrl = wvParams.path;
            }
            ThreadUtils.runOnMainThread(new TaskRunnable(fullUrl, wvParams));
        }
    }

    @JavascriptInterface
    public void reload() {
        LogImp.logDebugMessage("reload " + this.pageName + " start", false);
    }

    @JavascriptInterface
    public void event(String params) {
        final AdEventBridge eventRouter = this.eventRouter;
        final AdEventBridge.OfferInfo offerInfo = eventRouter.parseOfferInfo(params);
        if (null == offerInfo) {
            if (null != eventRouter.listener && null != eventRouter.listener.get()) {
                eventRouter.listener.get().onResult(eventRouter.buildErrorJson(params, "event", "param invalid"));
            }
            return;
        }

        final ItemKey itemKey = new ItemKey();
        final ConfigManager sessionInfo = ConfigManager.getInstance();
        final String uid = sessionInfo.getUid();

        itemKey.setUid(uid);
        itemKey.setOfferId(offerInfo.offerId);
        itemKey.setChannel(offerInfo.channel);
        Logger2.processTask(itemKey, null);
    }

    @JavascriptInterface
    public void refreshTask() {
        LogImp.logDebugMessage("refreshTask start", false);
        // Only sets the shared request flag on the task queue; the refresh itself runs elsewhere
        // when that flag is read.
        ItemRegistry.taskQueue.refreshRequested.set(true);
        LogImp.logDebugMessage("refreshTask end", false);
    }

    @Override
    public void pushResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        WebViewUtils.executeJs(this.view, WebViewUtils.formatCall(result));
    }

    /**
     * Used by get and post for immediate "param invalid" replies.
     */
    public void pushEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        WebViewUtils.executeJs(this.view, WebViewUtils.formatCall(event));
    }

    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        WebViewUtils.executeJs(this.view, WebViewUtils.formatCall(result));
    }

    /**
     * Used by getShareAppList, whose result is null when building the list failed.
     */
    public void pushJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        WebViewUtils.executeJs(this.view, WebViewUtils.formatCall(jsonStr));
    }

    /**
     * Used by the calendar, ad readiness, user and config replies.
     */
    public void onEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        WebViewUtils.executeJs(this.view, WebViewUtils.formatCall(event));
    }

    @Override
    public boolean containsTask(String taskId) {
        return this.taskFlags.containsKey(taskId);
    }
}
