/*
 * Builds a registry of SDK modules and, on request, starts install attribution and wires modules
 * into a shared module registry. A lazily created singleton turns a fixed name-to-class table into
 * live instances held in an ApiClient container. initModule works only when the ad-manager entry
 * is present: it may create and start an AttributionTracker2 through AppsFlyerLib, then build a
 * launch event that either goes to a retry task or waits in a buffer. dispatch registers a
 * callback with the app module and hands every registered bridge to ModuleRegistry, so it relies
 * on the constructor having filled the registry first.
 */
package walk.xgjb.walksaturn.sdk;

import app.sdk.catr.AttributionTracker2;
import app.sdk.catr.ClickParamMap;
import app.sdk.catr.AttributionTracker;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.walk.core.common.SessionTracker;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.ExecutorHolder2;
import com.sdk.walk.core.common.ModuleRegistry;
import com.weldeza.ads.EventFactory;
import com.app.walk.core.util.Logger2;
import com.sdk.walk.core.common.ModuleHandle;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.AdManager;
import com.sdk.walk.core.common.TrackingEvent;
import com.sdk.walk.core.common.AdLoader2;
import com.weldeza.ads.ResultCallback3;
import com.sdk.walk.core.common.ApiClient;
import com.weldeza.ads.BaseBridge;
import com.sdk.walk.core.common.ModuleAdapter;
import com.weldeza.ads.SharedPools;
import com.sdk.walk.core.common.ModuleStub;
import com.weldeza.ads.BridgeEntry;
import com.weldeza.ads.ActivityHolder;
import com.appsflyer.AppsFlyerLib;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import walk.xgjb.walksaturn.app.BTApp;
import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.login.BTLogin;
import walk.xgjb.walksaturn.pay.BTPay;
import walk.walksaturn.push.FirebasePushPlugin;

/**
 * Each instance creates its own module objects, but getInstance hands out one shared instance for
 * the process.
 */
public class BTModuleManager {
    public Map<String, Class> modules =
            new HashMap<String, Class>() {
                {
                    // Every put has its own try block, so a Throwable while building one key or
                    // entry is logged and the remaining entries are still attempted.
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{-108, -44}), StandardCharsets.UTF_8), BTLogin.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{109, -114}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{-117, 82}), StandardCharsets.UTF_8), ModuleStub.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{7, 35}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{66, 1}), StandardCharsets.UTF_8), BTApp.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{-21, -14}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{-46, -66}), StandardCharsets.UTF_8), FirebasePushPlugin.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{-2, -114}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{61, 60, 22, 5, 22, 6, 24, 45, 17, 28, 13, 17}, new byte[]{127, 104}), StandardCharsets.UTF_8), BridgeEntry.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{101, 86}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{-41, 3}), StandardCharsets.UTF_8), AdLoader2.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{-70, 45}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{62, -56}), StandardCharsets.UTF_8), BTPay.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{-62, 98}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{-88, -99}), StandardCharsets.UTF_8), ModuleAdapter.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{-57, 113}), StandardCharsets.UTF_8), false);
                    }
                    try {
                        put(new String(xorDecrypt(new byte[]{}, new byte[]{43, 48}), StandardCharsets.UTF_8), AdManager.class);
                    } catch (Throwable e) {
                        LogImp.logDebugMessage(new String(xorDecrypt(new byte[]{}, new byte[]{63, -45}), StandardCharsets.UTF_8), false);
                    }
                }
            };
    public ApiClient registry;
    public static BTModuleManager instance;
    public Object lock = new Object();

    /**
     * Turns each class in modules into an object with its no-argument constructor and stores it
     * under the same key. Iteration follows HashMap order, so the creation order is not fixed.
     */
    public BTModuleManager() {
        registry = new ApiClient(9);
        for (Map.Entry<String, Class> e : modules.entrySet()) {
            try {
                // A class with no accessible no-argument constructor, or one whose constructor
                // throws, is logged and left out. Later lookups then return null for that key.
                Object module = e.getValue().newInstance();
                ((Map) registry.container).put(e.getKey(), module);
            } catch (Exception ex) {
                LogImp.logError(ex.getMessage(), false);
            }
        }
    }

    /**
     * Creates the instance on the first call only. Every later call returns that same object.
     */
    public static synchronized BTModuleManager getInstance() {
        if (null == instance) {
            synchronized (BTModuleManager.class) {
                if (null == instance) {
                    instance = new BTModuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs in two stages. The first stage sets up and starts AppsFlyer when a tracker can be
     * obtained. The second stage reports a launch event whenever the tracker is marked
     * initialized, even if the first stage was skipped during this call.
     */
    public final void initModule(String appKey) {
        if (((Map) BTModuleManager.getInstance().registry.container).containsKey(new String(xorDecrypt(new byte[]{}, new byte[]{-74, 20}), StandardCharsets.UTF_8))) {
            ModuleHandle entry = (ModuleHandle) ((Map) BTModuleManager.getInstance().registry.container).get(new String(xorDecrypt(new byte[]{}, new byte[]{59, 44}), StandardCharsets.UTF_8));

            // The cast throws ClassCastException if the stored entry is not an AdManager, and
            // requireNonNull throws if it is null. Both happen before any attribution work begins.
            Objects.requireNonNull((AdManager) entry);
            SessionTracker comp = SessionTracker.getInstance();
            init:
            if (null != comp.contextRef && null != comp.contextRef.get() && comp.trackingEvent != null) {
                Context context = comp.contextRef.get();
                // A tracker is created only when the event status is 1 and none exists yet. If a
                // tracker already exists it is reused, so a repeated call does not replace it.
                if (comp.trackingEvent.status == 1 && comp.tracker == null) {
                    comp.tracker = new AttributionTracker2(comp);
                }
                if (comp.tracker == null) {
                    Logger2.logDebug("", new StringBuilder().append(new String(xorDecrypt(new byte[]{}, new byte[]{-128, 97}, 31), StandardCharsets.UTF_8)).append(comp.trackingEvent.status).toString());
                } else {
                    TrackingEvent event = comp.trackingEvent;
                    AttributionTracker2 tracker = (AttributionTracker2) comp.tracker;
                    StringDecoder decoder;
                    try {
                        // Class.forName confirms that a required class can be loaded. If it
                        // cannot, break init leaves the setup block while the second stage still
                        // runs.
                        decoder = SharedPools.decoder;
                        Class.forName(decoder.xorDecode(new byte[]{}, new byte[]{93, 55}));
                    } catch (ClassNotFoundException e) {
                        LogImp.logWithTag(AttributionTracker2.TAG, e.getMessage(), false);
                        break init;
                    }
                    // The tracker is marked initialized before the appId is checked. Because of
                    // this, the check further down passes on this path, and the second stage
                    // reports even when appId is empty.
                    tracker.initialized = true;
                    // An empty or null appId only logs a message, and contextRef is not updated.
                    if (TextUtils.isEmpty(event.appId)) {
                        LogImp.logWithTag(AttributionTracker2.TAG, decoder.xorDecode(new byte[]{}, new byte[]{}), false);
                    } else {
                        tracker.contextRef = new WeakReference<>(context);
                        String devKey = event.appId;
                        if (tracker.initialized) {
                            LogImp.logWithTag(AttributionTracker2.TAG, decoder.xorDecode(new byte[]{}, new byte[]{}), false);
                            ErrorReporter.reportEvent(null, EventFactory.createEvent(decoder.xorDecode(new byte[]{}, new byte[]{}), new ClickParamMap(tracker, devKey)));
                            SDKTraceEventUtil.traceEvent(decoder.xorDecode(new byte[]{}, new byte[]{}), null, null, null);
                            // Records the start time just before AppsFlyer is configured and
                            // started.
                            tracker.startTimeMillis = System.currentTimeMillis();
                            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                            // setMinTimeBetweenSessions(0) lets every launch count as a new
                            // session. Deep-link subscription comes before init and start so that
                            // the handler is in place when start runs.
                            appsFlyer.setDebugLog(true);
                            appsFlyer.setMinTimeBetweenSessions(0);
                            appsFlyer.subscribeForDeepLink(tracker.new DeepLinkHandler());
                            // init must come before start. Both calls use the same devKey and
                            // context, each with its own listener on the tracker.
                            appsFlyer.init(devKey, tracker.new ConversionListener(), context);
                            appsFlyer.start(context, devKey, tracker.new RequestListener2());
                            SDKTraceEventUtil.traceEvent(decoder.xorDecode(new byte[]{}, new byte[]{}), null, null, null);
                        }
                    }
                }
            } else {
                Logger2.logDebug("", new String(xorDecrypt(new byte[]{}, new byte[]{-111, 12}, 39), StandardCharsets.UTF_8));
            }


            // Reads the singleton again, so a tracker created in the first stage is seen here.
            comp = SessionTracker.getInstance();
            if (comp.tracker != null && comp.contextRef != null && comp.contextRef.get() != null) {

                AttributionTracker2 tracker = (AttributionTracker2) comp.tracker;
                if (tracker.initialized) {
                    StringDecoder decoder = SharedPools.decoder;
                    SDKTraceEventUtil.traceEvent(decoder.xorDecode(new byte[]{}, new byte[]{}), null, null, null);
                    HashMap<String, Object> data = new HashMap<>();
                    // Objects.toString with a default puts "" in the map whenever the stored value
                    // is null.
                    data.put(AttributionTracker2.sourceKey, Objects.toString(JsonService.Holder.instance.get(decoder.xorDecode(new byte[]{}, new byte[]{}), String.class), ""));
                    data.put(decoder.xorDecode(new byte[]{}, new byte[]{}), Objects.toString(JsonService.Holder.instance.get(decoder.xorDecode(new byte[]{}, new byte[]{}), String.class), ""));
                    // The value is added only when it is present. Absent values and a null appKey
                    // are left out of the map entirely rather than stored as null.
                    Integer orientation = (Integer) JsonService.Holder.instance.get(decoder.xorDecode(new byte[]{}, new byte[]{}), int.class);
                    if (null != orientation) data.put(decoder.xorDecode(new byte[]{}, new byte[]{}), orientation);
                    if (null != appKey) data.put(decoder.xorDecode(new byte[]{}, new byte[]{}), appKey);
                    String packageName = ActivityHolder.getActivity().getPackageName();
                    if (!TextUtils.isEmpty(packageName)) data.put(decoder.xorDecode(new byte[]{}, new byte[]{}), packageName);
                    AttributionTracker.EventData reportEvent = new AttributionTracker.EventData();
                    reportEvent.eventName = decoder.xorDecode(new byte[]{}, new byte[]{});
                    reportEvent.withParams(data);
                    // When conversionDone is still false, the event is sent at once by an
                    // AttributionRetryTask on the worker executor, created with 0 as its last
                    // argument. When conversionDone is true, the event is appended to the shared
                    // eventBuffer instead.
                    if (!tracker.conversionDone.get()) {
                        AttributionTracker reporter = AttributionTracker.getInstance();
                        Context context = tracker.contextRef.get();
                        AttributionTracker.AttributionRetryTask task = reporter.new AttributionRetryTask(context, reportEvent, 0);
                        ExecutorHolder2.workerExecutor.execute(task);
                    } else {
                        AttributionTracker.getInstance().eventBuffer.add(reportEvent);
                    }
                    SDKTraceEventUtil.traceEvent(decoder.xorDecode(new byte[]{}, new byte[]{}), null, null, null);
                }
            }
        }
    }

    /**
     * Adds cb to the app module's listeners only if it is not already there, so calling this twice
     * with the same callback registers it once.
     */
    public final void dispatch(ResultCallback3 cb) {
        BTApp app = (BTApp) ((Map) registry.container).get(new String(xorDecrypt(new byte[]{}, new byte[]{-23, -19}, 10), StandardCharsets.UTF_8));
        if (null != app && !app.listeners.contains(cb)) {
            app.listeners.add(cb);
        }
        // Walks the keys of the class table, not the registry. Keys whose constructor failed
        // therefore give null and are skipped.
        for (String moduleName : modules.keySet()) {
            // Every registered object must be a BaseBridge, or this cast throws
            // ClassCastException.
            BaseBridge container = (BaseBridge) registry.get(moduleName);
            if (null != container) {
                // Entries are keyed by the bridge's own getName, not by the table key. A later
                // bridge with the same name replaces an earlier one, and each bridge is attached
                // to the shared loaders.
                ModuleRegistry.getInstance().map.put(container.getName(), container);
                container.attach(ModuleRegistry.getInstance().loaders);
            }
        }
    }

    /**
     * Covers the whole array, so the result has the same length as data.
     */
    private static byte[] xorDecrypt(byte[] data, byte[] key) {
        return xorDecrypt(data, key, data.length);
    }

    // XORs the first length bytes of data in place with the repeating key.
    private static byte[] xorDecrypt(byte[] data, byte[] key, int length) {
        int keyIndex = 0;
        for (int i = 0; i < length; i++, keyIndex++) {
            // The key repeats across the data. For example, with data of length 3 and a key of
            // length 2, the bytes are XORed with key[0], key[1], then key[0] again.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
        }
        // Returns the same array it was given, not a copy, so callers that wrap it in a String
        // read the modified bytes.
        return data;
    }
}
