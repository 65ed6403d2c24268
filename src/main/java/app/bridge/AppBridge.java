/*
 * Receives SDK callbacks through ResultCallback3 and turns them into main-thread messages, stored
 * values and calls on the app's listener. onProgress makes sure ads of type 3 are initialized and
 * then posts message 3 with the cause. onError posts message 2, and onEvent stores the key taken
 * from a deep link. onResult only acts once the listener field is set, and it routes each key to
 * endcard handling, messages 16 or 17, push handling or media-source handling. Push data either
 * goes straight to the listener, updates the stored coin balance or goes to a task dispatcher, and
 * some push cases then go to AppConfig on the task executor.
 */
package app.bridge;

import android.net.Uri;
import android.text.TextUtils;

import app.ads.TaskDispatcher2;

import com.weldeza.ads.AdConfig;
import com.weldeza.ads.AdLoadCallback;
import com.app.walk.sdk.common.AdManager;
import com.app.walk.sdk.common.AdRequest2;
import com.app.walk.core.common.Analytics2;
import com.app.walk.core.common.ApiClient;
import com.app.walk.sdk.common.AppConstants;
import com.app.walk.sdk.common.CoinBalanceReporter;
import com.app.walk.sdk.common.CoinRewardHandler;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.EndcardEntry;
import com.weldeza.ads.EndcardRegistry;
import com.app.walk.core.util.EventCenter;
import com.app.walk.sdk.core.EventHub;
import com.weldeza.ads.InviteBinder;
import com.weldeza.ads.LogText;
import com.app.walk.sdk.common.NamedTask;
import com.sdk.walk.core.lib.PageEvent;
import com.app.walk.sdk.core.PushMessage;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.ResultCallback3;
import com.weldeza.ads.ServiceLocator;
import com.app.walk.sdk.common.TaskDispatcher3;
import com.app.walk.sdk.common.TaskExecutor;
import com.app.walk.sdk.common.Tracker;
import com.app.walk.sdk.common.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.task.ResponseParser;
import walk.xgjb.walksaturn.track.TrackEventUtil;

public class AppBridge implements ResultCallback3 {
    public Tracker tracker = null;
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Created lazily by getInstance; handlePushMessage reaches the listener through this shared
     * instance rather than through this.
     */
    public static AppBridge instance;

    /**
     * Must be set before onResult does anything: while it is null, every result key is dropped,
     * including those that never touch the listener.
     */
    public EventHub listener;

    /**
     * Each construction reports "initApp", so through getInstance this happens on the first call.
     */
    public AppBridge() {
        Analytics2.reportEvent("initApp", null);
    }

    /**
     * Only the first call builds the instance, inside a class-level lock; later calls return the
     * cached one without locking.
     */
    public static AppBridge getInstance() {
        if (instance == null) {
            synchronized (AppBridge.class) {
                if (instance == null) {
                    instance = new AppBridge();
                }
            }
        }

        return instance;
    }

    @Override
    public void onLoad(final String cState) {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * Posts message 2 with the fixed code 1003 and the error text, then tracks the error under
     * code -1.
     */
    @Override
    public void onError(final String error) {
        EventCenter.MainDispatcher.getInstance().dispatch(2, new HashMap<String, Object>() {{
            put("code", 1003);
            put("error", error);
        }});
        Analytics2.trackCode(-1, error);
    }

    /**
     * Throws NullPointerException when no ad loader is registered in the ServiceLocator, before
     * anything is initialized or posted.
     */
    @Override
    public void onProgress(final int cause) {
        SDKTraceEventUtil.traceEvent("sdk_trace_ad_initialize_start", null, cause+"", null);

        AdLoadCallback loader = (AdLoadCallback) ServiceLocator.getInstance().adLoader;
        Objects.requireNonNull(loader);
        // Builds a type-3 request and initializes only when the AdManager says type 3 is not
        // ready, so repeated progress calls do not initialize twice. Message 3 is posted only
        // after this step.
        if (!AdManager.isInitialized(3)) {
            AdRequest2.Builder builder = new AdRequest2.Builder();
            builder.type = 3;
            AdRequest2 request = builder.build();
            AdManager.init(ActivityHolder.getActivity(), request, loader);
        }

        SDKTraceEventUtil.traceEvent("sdk_trace_ad_initialize_end", null, cause+"", null);

        SDKTraceEventUtil.traceEvent("sdk_trace_AppImpl_onConfig_start", null, cause+"", null);
        Analytics2.trackCode(cause, "");
        // 发消息
        EventCenter.MainDispatcher.getInstance().dispatch(3, new HashMap<String, Object>() {{
            put("cause", cause);
        }});
        SDKTraceEventUtil.traceEvent("sdk_trace_AppImpl_onConfig_end", null, cause+"", null);
    }

    @Override
    public void onEvent(String key, Map<String, Object> data) {
        // Only "deep_link" is handled and other keys are ignored; a null key or null data throws
        // NullPointerException.
        if (key.equals("deep_link")) {
            Objects.requireNonNull(InviteBinder.getInstance());
            Object value = data.get("deepLink");
            String deepLink;
            if (value instanceof String) {
                deepLink = (String) value;
            } else {
                deepLink = "";
            }
            if (!CollectionUtil.isEmpty(data)) {
                new HashMap<>().putAll(data);
            }
            if (!TextUtils.isEmpty(deepLink)) {
                Uri uri = Uri.parse(deepLink);
                if (uri != null) {
                    // 优先取 em_key，没有再取 key
                    String linkKey = uri.getQueryParameter("em_key");
                    if (TextUtils.isEmpty(linkKey)) {
                        linkKey = uri.getQueryParameter("key");
                    }
                    // Only a non-empty key overwrites the stored DeepLinkKey. For example,
                    // "…?key=b" with no em_key stores "b", while a link with neither parameter
                    // leaves the earlier value in place.
                    if (!TextUtils.isEmpty(linkKey)) {
                        String tag = AppConstants.TAG;
                        AppConstants.Storage.INSTANCE.putString("DeepLinkKey", linkKey);
                    }
                }
            }
        }
    }

    @Override
    public void onResult(String key, String value) {
        if (listener == null) {
            return;
        }

        // Keys that match none of these branches are ignored.
        if ("ec_update_success".equals(key)) {
            handleEcMessage(value);
        } else if ("ec_download_success".equals(key)) {
            // 发消息
            EventCenter.MainDispatcher.getInstance().dispatch(16, new HashMap<String, Object>() {{
                put("msg", value);
            }});
        } else if ("ec_update_error".equals(key)) {
            // 发消息
            EventCenter.MainDispatcher.getInstance().dispatch(17, new HashMap<String, Object>() {{
                put("msg", value);
            }});
        } else if ("push_event".equals(key) || "push_data".equals(key)) {
            handlePushMessage(key, value);
        } else if ("media_source".equals(key)) {
            handleAFMessage(value);
        }
    }

    /**
     * 处理渠道包信道message
     */
    private void handleAFMessage(String message) {
        if (listener == null) {
            return;
        }
        try {
            JSONObject o = new JSONObject(message);
            // A missing afType reads as 0. Type 5 gives config value 1 and any other type gives 0;
            // the attribution data is reported before the listener receives the config.
            int afType = o.optInt("afType");
            AdConfig.Builder builder = new AdConfig.Builder();
            builder.value = afType == 5 ? 1 : 0;
            AdConfig config = new AdConfig(builder);
            reportAppsFlyerData(message);
            listener.onResult(config);
        } catch (JSONException e) {
            LogImp.logDebug("\u02bc\u02be\u02c8\u02ca\u02bb\u02cc\u02bf\u02bd\u02c9\u02cb", "handleAFMessage exception, " + message, false);
        }
    }

    /**
     * 上报 afSource、afChannel 数据
     */
    public final void reportAppsFlyerData(String data) {
        LogImp.logDebug("\u02bc\u02be\u02c8\u02ca\u02bb\u02cc\u02bf\u02bd\u02c9\u02cb", "reportAfData, " + data, false);
        try {
            // Missing fields become 0 or "" through optInt and optString, so the event is still
            // sent with empty values. The source goes to "url", the channel to "content" and the
            // type to "remarks".
            JSONObject o = new JSONObject(data);
            final int afType = o.optInt("afType");
            final String afSource = o.optString("afSource");
            final String afChannel = o.optString("afChannel");
            TrackEventUtil.sendEvent("sdkAFAttributionData", new HashMap<String, Object>() {
                {
                    put("url", afSource);
                    put("page_title", "app");
                    put("content", afChannel);
                    put("remarks", afType);
                }
            });
        } catch (JSONException e) {
            LogImp.logDebug("\u02bc\u02be\u02c8\u02ca\u02bb\u02cc\u02bf\u02bd\u02c9\u02cb", "", false);
        }
    }

    /**
     * 处理ec data消息
     */
    private void handleEcMessage(String message) {
        SDKTraceEventUtil.traceEvent("sdk_trace_AppImpl_handleEcMessage_start", null, null, null);
        String dirName = EndcardRegistry.cacheDirName;
        Map<Integer, EndcardEntry> items = EndcardRegistry.InstanceHolder.INSTANCE.loadedPages;
        // Does nothing when no endcard pages are loaded.
        if (!CollectionUtil.isEmpty(items)) {
            try {
                JSONObject object = new JSONObject(message);
                // getInt throws JSONException when "ecid" is missing or not a number, and that
                // exception is caught below.
                Integer id = object.getInt("ecid");
                if (id != null) {
                    for (EndcardEntry item: items.values()) {
                        // Only the first loaded entry whose id equals ecid is used: it reports
                        // "sdkReady" with its title, posts message 21 with an EndcardApplyTask and
                        // then stops the loop.
                        if (item == null || item.id != id) {
                            continue;
                        }
                        final EndcardEntry ce = item;
                        Analytics2.reportEvent("sdkReady", ce.title);
                        // 发消息
                        EventCenter.MainDispatcher.getInstance().dispatch(21, new EndcardApplyTask(this, ce));
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SDKTraceEventUtil.traceEvent("sdk_trace_AppImpl_handleEcMessage_end", null, null, null);
    }

    private void handlePushMessage(String key, String data) {
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                }
            }
        }
        AppConfig config = AppConfig.instance;
        Objects.requireNonNull(config);

        // channel 为 cp 的消息去掉 channel 后直接交给 App
        int msgType;
        String message;
        try {
            // {"channel":"cp","a":1} becomes type 2 with message {"a":1}. {"channel":"x"} stays
            // type 1 with the channel kept. Data without a channel passes through unchanged as
            // type 1. Invalid JSON ends the method and nothing is delivered.
            JSONObject o = new JSONObject(data);
            if (o.has("channel")) {
                if ("cp".equals(o.getString("channel"))) {
                    o.remove("channel");
                    msgType = 2;
                } else {
                    msgType = 1;
                }
                message = o.toString();
            } else {
                message = data;
                msgType = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Type-2 messages go to the app listener as a PushMessage, in the event field for
        // "push_event" and the data field otherwise, and skip every path below.
        if (msgType == 2) {
            // 向 App 传递消息通知
            PushMessage.Builder builder = new PushMessage.Builder();
            builder.type = 2;
            if ("push_event".equals(key)) {
                builder.event = message;
            } else {
                builder.data = message;
            }

            LogImp.logDebugMessage("send push message to app, " + message, false);
            getInstance().listener.onRequest(new PushMessage(builder));
            return;
        }

        if ("push_event".equals(key)) {
            AppConfig.ConfigParams param;
            try {
                // "type" is required through getInt, while taskId, msgId and customizeData default
                // to "". If parsing fails, param becomes null and nothing is notified.
                param = config.new ConfigParams();
                JSONObject j = new JSONObject(message);
                param.code = j.getInt("type");
                param.description = j.optString("taskId");
                param.key = j.optString("msgId");
                param.value = j.optString("customizeData");
            } catch (JSONException e) {
                e.printStackTrace();
                param = null;
            }

            if (param != null) {
                final AppConfig.ConfigParams pushParam = param;
                // onPushNotify runs on the task executor, so it may finish after this method
                // returns.
                TaskExecutor.execute(null, NamedTask.create("emsdk_push_notify", () -> config.onPushNotify(pushParam)));
                if (!TextUtils.isEmpty(param.value)) {
                    WebPageManager wpm = WebPageManager.getInstance();
                    int code = param.code;
                    String value = param.value;
                    // With no active web page, the risk JSON is queued on the ApiClient, and a
                    // null result is dropped; otherwise it goes straight to the page manager.
                    if (!wpm.hasActivePage()) {
                        ApiClient client = ApiClient.getInstance();
                        JSONObject jObject = client.buildRiskJson(code, value);
                        if (jObject != null) {
                            client.queue.add(jObject);
                        }
                    } else {
                        wpm.updateVisibility(ApiClient.getInstance().buildRiskJson(code, value));
                    }
                }
            }
        } else if (!TextUtils.isEmpty(message)) {
            ResponseParser.ParseResult r = ResponseParser.parseResponse(message);
            // A null parse result skips both dispatching and the coin update, but onPushData below
            // still runs.
            if (r != null) {
                int code = r.code;
                // Codes 5 and 6 are coin messages; any other code goes to the TaskDispatcher2 when
                // one is registered.
                if (code != 5 && code != 6) {
                    TaskDispatcher2 d = TaskDispatcher3.getInstance().dispatcher;
                    if (d != null) {
                        d.dispatch(message);
                    }
                } else {
                    // 金币消息，更新本地用户信息
                    if (CoinRewardHandler.instance == null) {
                        synchronized (CoinRewardHandler.class) {
                            if (CoinRewardHandler.instance == null) {
                                CoinRewardHandler.instance = new CoinRewardHandler();
                            }
                        }
                    }
                    CoinRewardHandler handler = CoinRewardHandler.instance;
                    int rewardType = r.code;
                    String body = r.body;
                    Objects.requireNonNull(handler);
                    // Each break out of this labelled block skips the balance update; onPushData
                    // still runs.
                    updateCoins:
                    if (!TextUtils.isEmpty(body)) {
                        int coins;
                        int cts;
                        try {
                            JSONObject j = new JSONObject(body);
                            coins = j.optInt("cns");
                            cts = j.optInt("cts");
                            // Missing fields read as 0, so a body without a positive cns or cts
                            // changes nothing.
                            if (coins <= 0 && cts <= 0) {
                                break updateCoins;
                            }
                        } catch (JSONException e) {
                            LogImp.logDebug("\u02c9\u02cc\u02c8\u02bd\u02ca\u02bb\u02be\u02bf\u02cb\u02bc",
                                    LogText.newBuilder("process exception, ").append(e.getMessage()).toString(),
                                    false);
                            break updateCoins;
                        }
                        CoinBalanceReporter reporter = CoinBalanceReporter.getInstance();
                        Objects.requireNonNull(reporter);
                        String tag = AppConstants.TAG;
                        UserInfo info = AppConstants.Storage.INSTANCE.load("UserInfo", UserInfo.class);
                        if (info == null) {
                            info = null;
                        } else if (!reporter.reported.getAndSet(true)) {
                            PageEvent event = new PageEvent();
                            event.name = "showCoinsBalance";
                            event.page = "cpStation";
                            event.content = "";
                            TrackEventUtil.track(event);
                        }
                        // With no stored UserInfo, no balance is saved.
                        if (info != null) {
                            // Copies every stored field, then adds cns to the total and to
                            // contentCoins for code 5 or to bonusCoins for code 6. For example,
                            // coins 100, content 40, bonus 60 and cts 10 with a code-5 body
                            // {"cns":20,"cts":15} saves coins 120, content 60, bonus 60 and cts
                            // 15.
                            UserInfo.Builder builder = new UserInfo.Builder();
                            builder.userId = info.userId;
                            builder.nickName = info.nickName;
                            builder.avatar = info.avatar;
                            builder.coins = info.coins + coins;
                            builder.contentCoins = info.contentCoins;
                            builder.bonusCoins = info.bonusCoins;
                            builder.cts = info.cts;
                            if (rewardType == 5) {
                                builder.contentCoins = info.contentCoins + coins;
                            } else {
                                builder.bonusCoins = info.bonusCoins + coins;
                            }
                            // cts only moves forward: an incoming cts of 5 against a stored 10
                            // keeps 10.
                            if (cts > 0 && cts > info.cts) {
                                builder.cts = cts;
                            }
                            AppConstants.Storage.INSTANCE.save("UserInfo", new UserInfo(builder));
                        }
                    }
                }
            }
            // Every non-empty "push_data" message reaches onPushData on the task executor,
            // whatever the parse and coin steps did.
            TaskExecutor.execute(null, NamedTask.create("emsdk_push_data", () -> config.onPushData(message)));
        }
    }
}
