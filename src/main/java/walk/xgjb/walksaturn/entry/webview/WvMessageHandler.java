/*
 * Routes messages from web pages to Android web views. It finds or creates a BridgeWebView for the
 * path that DeepLinkParser reads from a message, loads URLs into it, attaches it to its container,
 * and posts view work to the main thread. It also relays events between the views held in
 * WebViewRegistry and keeps the touch areas of an InterceptWebView. getOrCreateView records each
 * view in the registry under its path, and dispatchEvent broadcasts iterate over those entries.
 * Failures are not thrown to callers; they are reported through ErrorReporter, often with a map
 * holding the exception message or the missing path.
 */
package walk.xgjb.walksaturn.entry.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.weldeza.ads.ThreadUtils;
import com.base.walk.lib.common.Database2;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.DispatchRunnable;
import com.weldeza.ads.CodecHolder;
import com.weldeza.ads.MockHttpServer;
import com.weldeza.ads.DeepLinkParser;
import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.WebViewRegistry;
import com.weldeza.ads.WebViewLoadTask;
import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.ResourceStore;
import com.base.walk.lib.common.ViewPool;
import com.weldeza.ads.InterceptWebView;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.TouchArea;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class WvMessageHandler {
    /**
     * Tag for most log calls in this class; the intercept-area size logs use a fixed tag instead.
     */
    public static final String logTag;

    static {
        byte[] tmpEnc = {};
        CodecHolder.decoder.xorDecode(tmpEnc, new byte[]{-96, 20});
        logTag = "WvMessageHandler";
    }

    // Decodes a string stored with a repeating XOR key.
    private static String xorString(byte[] data, byte[] key) {
        // k wraps to 0 when it reaches the key length, so the key repeats: 5 data bytes with a
        // 2-byte key use key indices 0,1,0,1,0.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            // The array is changed in place, so after the call the caller's array holds the
            // decoded bytes, which are then read as UTF-8.
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * attachAndLoad only attaches when a container was set earlier, which getOrCreateView does
     * when it is given a parent. With no container it logs and returns without reporting. Any
     * exception from attaching is caught, logged and reported with its message, so callers never
     * see it.
     */
    public static void attachAndLoad(AdInfo2 adInfo, BridgeWebView wView) {
        if (wView.getContainer() == null) {
            wView.getPath();
            byte[] tmpEnc = {};
            LogImp.logDebug(logTag, String.format(xorString(tmpEnc, new byte[]{59, 47})), false);
            String logInfo = xorString(new byte[]{}, new byte[]{-79, -9});
            LogImp.logInfo(logTag, logInfo, false);
            return;
        }
        try {
            wView.attachToContainer();
            byte[] tmpEnc = {};
            // The success event is reported only after attachToContainer returns normally.
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc, new byte[]{127, 59}), null));
        } catch (Exception e) {
            byte[] tmpEnc = {};
            LogImp.logInfoThrowable(logTag, xorString(tmpEnc, new byte[]{4, 104}), e, false);
            byte[] tmpEnc2 = {};
            // The anonymous HashMap subclass fills the extras in its instance initializer,
            // capturing the caught exception, which is effectively final.
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc2, new byte[]{113, -30}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                put(xorString(tmpEnc, new byte[]{64, 126}), e.getMessage());
            }}));
        }
    }

    public static void loadUrl(AdInfo2 adInfo, BridgeWebView wView, String url) {
        // The path is stored before any rewriting, so it keeps the raw value even when the URL
        // that is loaded gets a host prefix.
        wView.setPath(url);
        byte[] tmpEnc = {};
        // Only URLs that start with neither prefix are rewritten; the rest are loaded as given.
        if (!url.startsWith(CodecHolder.decoder.xorDecode(tmpEnc, new byte[]{}))
                && !url.startsWith(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {
            StringBuilder stringBuilder = new StringBuilder();
            MockHttpServer httpServer = MockHttpServer.instance;
            // The host is read from the server's lastHost holder at call time, so whatever host
            // was stored last is used.
            url = MessageFormatter.format(stringBuilder, httpServer.lastHost.get(), url);
        }
        try {
            // An empty URL is turned into an exception so that it takes the same reporting path as
            // a failed load.
            if (TextUtils.isEmpty(url)) {
                byte[] tmpEnc3 = {};
                throw new Exception(CodecHolder.decoder.xorDecode(tmpEnc3, new byte[]{}));
            }
            wView.loadUrl(url);
            // History is cleared after the load starts, so back navigation cannot return to an
            // earlier page in this view.
            wView.clearHistory();
            byte[] tmpEnc4 = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, CodecHolder.decoder.xorDecode(tmpEnc4, new byte[]{}), null));
        } catch (Exception e) {
            byte[] tmpEnc5 = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc5, new byte[]{-54, -45}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                put(xorString(tmpEnc, new byte[]{78, -36}), e.getMessage());
            }}));
        }
    }

    /**
     * Looks up the cached view for the payload path. If none is found, it reports the path and
     * returns. Otherwise it posts a DispatchRunnable with the view and params to the main thread,
     * where Android requires WebView calls to run.
     */
    public static void handleCachedPage(AdInfo2 adInfo, JSONObject params) {
        String location = DeepLinkParser.readPayloadField(params);
        Database2 dbInstance = Database2.getInstance();
        BridgeWebView wView1 = dbInstance.findView(location);
        if (wView1 == null) {
            byte[] tmpEnc = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc, new byte[]{-38, -83}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                byte[] tmpEnc2 = {};
                String key = xorString(tmpEnc, new byte[]{-126, 88});
                // The value is fixed text plus the location, so the report shows which path was
                // missing; a null location appends "null".
                put(key, xorString(tmpEnc2, new byte[]{-120, -37}) + location);
            }}));
            return;
        }
        Runnable task = new DispatchRunnable(wView1, params);
        ThreadUtils.runOnMainThread(task);
    }

    /**
     * The message must carry a non-empty uri field; optString gives "" when the field is absent,
     * which takes the report-and-return path.
     */
    public static void handleOpenPage(AdInfo2 adInfo, ViewGroup parent, JSONObject params) {
        byte[] tmpEnc = {};
        String uri = params.optString(xorString(tmpEnc, new byte[]{83, -61}));
        if (TextUtils.isEmpty(uri)) {
            byte[] tmpEnc2 = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc2, new byte[]{-8, -9}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                byte[] tmpEnc2 = {};
                String key = xorString(tmpEnc, new byte[]{-5, -90});
                put(key, xorString(tmpEnc2, new byte[]{43, 44}));
            }}));
            return;
        }
        Runnable task = new WebViewLoadTask(adInfo, parent, params, uri, 1);
        ThreadUtils.runOnMainThread(task);
    }

    /**
     * The message is logged before the null checks, so even a call that changes nothing leaves a
     * log line. A missing or empty array, or one holding only empty keys, leaves the map and the
     * flag untouched.
     */
    public static void removeCachedViews(InterceptWebView interceptWebView, JSONObject params) {
        byte[] tmpEnc0 = {};
        LogImp.logDebug(logTag, xorString(tmpEnc0, new byte[]{26, -81}) + params, false);
        if (interceptWebView == null || params == null) {
            return;
        }
        byte[] tmpEnc = {};
        JSONArray array = params.optJSONArray(xorString(tmpEnc, new byte[]{-5, -85}));
        if (array == null || array.length() == 0) {
            return;
        }
        HashSet<String> targetKeys = new HashSet<>();
        for (int i = 0; i < array.length(); ++i) {
            String key = array.optString(i);
            // Empty entries are skipped, and the set collapses duplicate keys.
            if (!TextUtils.isEmpty(key)) {
                targetKeys.add(key);
            }
        }
        if (targetKeys.isEmpty()) {
            return;
        }

        byte[] tmpEnc3 = {};
        LogImp.logDebug("BTBaseWebView", String.format(xorString(tmpEnc3, new byte[]{-60, 93}), interceptWebView.areasMap.size(), interceptWebView.posId, interceptWebView.wvId), false);
        // removeAll on the keySet view removes the matching entries from areasMap itself; keys not
        // present are ignored.
        interceptWebView.areasMap.keySet().removeAll(targetKeys);
        byte[] tmpEnc4 = {};
        LogImp.logDebug("BTBaseWebView", String.format(xorString(tmpEnc4, new byte[]{-105, 118}), interceptWebView.areasMap.size(), interceptWebView.posId, interceptWebView.wvId), false);
        // For example, with 3 areas of which 2 are removed, 1 remains and intercepting stays true;
        // removing all 3 sets it to false.
        interceptWebView.intercepting = !interceptWebView.areasMap.isEmpty();
    }

    /**
     * dispatchEvent reads the data object, the event name and the target from params, and turns
     * the data into a request string with buildRequest before sending. A name equal to the first
     * value, or an empty name, is broadcast. Any other name goes to the target entry when a target
     * is given. Without a target, two names are each sent to a view type, excluding the sender's
     * path.
     */
    public static void dispatchEvent(InterceptWebView interceptWebView, AdInfo2 adInfo, JSONObject params) {
        if (params == null) {
            return;
        }
        byte[] tmpEnc = {};
        JSONObject data = params.optJSONObject(CodecHolder.decoder.xorDecode(tmpEnc, new byte[]{}));
        byte[] tmpEnc2 = {};
        String eventName = params.optString(CodecHolder.decoder.xorDecode(tmpEnc2, new byte[]{}));
        byte[] tmpEnc3 = {};
        String target = params.optString(CodecHolder.decoder.xorDecode(tmpEnc3, new byte[]{}));
        String excPath = interceptWebView.getPath();
        byte[] tmpEnc4 = {};
        String eventName2 = CodecHolder.decoder.xorDecode(tmpEnc4, new byte[]{});
        byte[] tmpEnc5 = {};
        // This first match is case-sensitive, while the later name checks use equalsIgnoreCase.
        if (!CodecHolder.decoder.xorDecode(tmpEnc5, new byte[]{}).equals(eventName) && !TextUtils.isEmpty(eventName)) {
            if (!TextUtils.isEmpty(target)) {
                WebViewRegistry instance = WebViewRegistry.SingletonHolder.INSTANCE;
                eventName2 = instance.buildRequest(eventName2, adInfo, data);
                instance.sendToEntry(target, eventName2);
                return;
            }
            byte[] tmpEnc6 = {};
            if (CodecHolder.decoder.xorDecode(tmpEnc6, new byte[]{}).equalsIgnoreCase(eventName)) {
                WebViewRegistry instance = WebViewRegistry.SingletonHolder.INSTANCE;
                eventName2 = instance.buildRequest(eventName2, adInfo, data);
                byte[] tmpEnc8 = {};
                instance.sendToType(CodecHolder.decoder.xorDecode(tmpEnc8, new byte[]{}), excPath, eventName2);
                return;
            }
            byte[] tmpEnc9 = {};
            if (CodecHolder.decoder.xorDecode(tmpEnc9, new byte[]{}).equalsIgnoreCase(eventName)) {
                WebViewRegistry instance = WebViewRegistry.SingletonHolder.INSTANCE;
                eventName2 = instance.buildRequest(eventName2, adInfo, data);
                byte[] tmpEnc11 = {};
                instance.sendToType(CodecHolder.decoder.xorDecode(tmpEnc11, new byte[]{}), excPath, eventName2);
                return;
            }
            // A name that matches none of the cases ends here and nothing is sent.
            return;
        }

        // Broadcast to every registered view except the sender
        WebViewRegistry instance = WebViewRegistry.SingletonHolder.INSTANCE;
        eventName2 = instance.buildRequest(eventName2, adInfo, data);
        // keySet is a live view of the registry, and each view is read back by its path inside the
        // loop.
        Set<String> keys = instance.registry.keySet();
        if (!keys.isEmpty()) {
            for (String path : keys) {
                // If the sender has no path, equals is never true, so no view is skipped.
                if (path.equals(excPath)) {
                    continue;
                }
                BridgeWebView wView = instance.registry.get(path);
                WebViewUtils.executeJs(wView, eventName2);
            }
        }

    }

    /**
     * addInterceptAreas merges areas into areasMap by their text key. Entries that are not
     * objects, or that lack either of the two required fields, are skipped. A later entry with the
     * same text replaces an earlier one, and putAll also replaces existing areas with equal keys
     * while keeping the rest.
     */
    public static void addInterceptAreas(InterceptWebView interceptWebView, JSONObject params) {
        if (interceptWebView == null || params == null) {
            return;
        }
        byte[] tmpEnc = {};
        LogImp.logDebug(logTag, xorString(tmpEnc, new byte[]{-36, -117}) + params.toString(), false);
        byte[] tmpEnc2 = {};
        JSONArray array = params.optJSONArray(xorString(tmpEnc2, new byte[]{22, 84}));
        if (array == null || array.length() == 0)
            return;

        HashMap<String, TouchArea> extAreas = new HashMap<>();
        for (int i = 0; i < array.length(); ++i) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            byte[] tmpEnc3 = {};
            if (!object.has(CodecHolder.decoder.xorDecode(tmpEnc3, new byte[]{}))
                    || !object.has(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            byte[] tmpEnc5 = {};
            String text = object.optString(CodecHolder.decoder.xorDecode(tmpEnc5, new byte[]{}));

            byte[] tmpEnc6 = {};
            JSONObject areaJson = object.optJSONObject(CodecHolder.decoder.xorDecode(tmpEnc6, new byte[]{}));
            TouchArea touchArea = new TouchArea();

            byte[] tmpEnc7 = {};
            // optDouble returns NaN when the field is missing, and the cast keeps NaN as a float
            // edge.
            double temptivVal = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc7, new byte[]{}));
            touchArea.left = (float) temptivVal;
            byte[] tmpEnc8 = {};
            double temptivVal2 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc8, new byte[]{}));
            touchArea.top = (float) temptivVal2;
            byte[] tmpEnc9 = {};
            double temptivVal3 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc9, new byte[]{}));
            touchArea.right = (float) temptivVal3;
            byte[] tmpEnc10 = {};
            double temptivVal4 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc10, new byte[]{}));
            touchArea.bottom = (float) temptivVal4;

            byte[] tmpEnc11 = {};
            object.optInt(CodecHolder.decoder.xorDecode(tmpEnc11, new byte[]{}));

            // init runs only after all four edges are set.
            touchArea.init(interceptWebView.getContext());
            byte[] tmpEnc12 = {};
            JSONObject extAreaJson = object.optJSONObject(CodecHolder.decoder.xorDecode(tmpEnc12, new byte[]{}));
            if (extAreaJson != null) {
                readExtras(touchArea, extAreaJson);
            }
            // HashMap.put replaces an earlier area parsed with the same text in this array.
            extAreas.put(text, touchArea);
        }


        if (!extAreas.isEmpty()) {
            byte[] tmpEnc3 = {};
            LogImp.logDebug("BTBaseWebView", String.format(xorString(tmpEnc3, new byte[]{-70, -113}), interceptWebView.areasMap.size(), interceptWebView.posId, interceptWebView.wvId), false);
            interceptWebView.areasMap.putAll(extAreas);
            byte[] tmpEnc4 = {};
            LogImp.logDebug("BTBaseWebView", String.format(xorString(tmpEnc4, new byte[]{70, -57}), interceptWebView.areasMap.size(), interceptWebView.posId, interceptWebView.wvId), false);
            // intercepting is set only when at least one area was added; an all-skipped array
            // leaves the flag as it was.
            interceptWebView.intercepting = true;
        }
    }

    /**
     * Uses the same path lookup and missing-view report as handleCachedPage, but the runnable gets
     * the ad info and the view instead of the params.
     */
    public static void dispatchToCachedView(AdInfo2 adInfo, JSONObject params) {
        String path = DeepLinkParser.readPayloadField(params);
        Database2 dbInstance = Database2.getInstance();
        BridgeWebView wView = dbInstance.findView(path);
        if (wView == null) {
            byte[] tmpEnc = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc, new byte[]{124, -39}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                byte[] tmpEnc2 = {};
                String key = xorString(tmpEnc, new byte[]{2, -112});
                put(key, xorString(tmpEnc2, new byte[]{65, 94}) + path);
            }}));
            return;
        }
        Runnable task = new DispatchRunnable(adInfo, wView);
        ThreadUtils.runOnMainThread(task);
    }

    /**
     * Unlike addInterceptAreas, this replaces the view's whole area list. A missing or empty array
     * clears it by passing null. Elements are not checked for required fields before their edges
     * are read.
     */
    public static void applyInterceptAreas(InterceptWebView interceptWebView, JSONObject params) {
        if (interceptWebView == null || params == null) {
            return;
        }
        byte[] tmpEnc = {};
        LogImp.logDebug(logTag, xorString(tmpEnc, new byte[]{73, -103}) + params.toString(), false);
        byte[] tmpEnc2 = {};
        JSONArray array = params.optJSONArray(xorString(tmpEnc2, new byte[]{-26, -119}));
        if (array == null || array.length() == 0) {
            interceptWebView.setInterceptAreas(null);
            return;
        }

        int size = array.length();
        ArrayList<TouchArea> extAreas = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            TouchArea touchArea = new TouchArea();
            JSONObject areaJson = array.optJSONObject(i);
            byte[] tmpEnc3 = {};
            double temptivVal = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc3, new byte[]{}));
            touchArea.left = (float) temptivVal;
            byte[] tmpEnc4 = {};
            double temptivVal2 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc4, new byte[]{}));
            touchArea.top = (float) temptivVal2;
            byte[] tmpEnc5 = {};
            double temptivVal3 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc5, new byte[]{}));
            touchArea.right = (float) temptivVal3;
            byte[] tmpEnc6 = {};
            double temptivVal4 = areaJson.optDouble(CodecHolder.decoder.xorDecode(tmpEnc6, new byte[]{}));
            touchArea.bottom = (float) temptivVal4;

            byte[] tmpEnc7 = {};
            areaJson.optInt(CodecHolder.decoder.xorDecode(tmpEnc7, new byte[]{}));

            touchArea.init(interceptWebView.getContext());

            byte[] tmpEnc8 = {};
            JSONObject extAreaJson = areaJson.optJSONObject(CodecHolder.decoder.xorDecode(tmpEnc8, new byte[]{}));
            if (extAreaJson != null) {
                readExtras(touchArea, extAreaJson);
            }
            extAreas.add(touchArea);
        }

        interceptWebView.setInterceptAreas(extAreas);
    }

    /**
     * Returns the same TouchArea instance it was given, so callers can ignore the result.
     */
    public static TouchArea readExtras(TouchArea area, JSONObject extAreaJson) {
        TouchArea touchArea = area;
        byte[] tmpEnc = {};
        extAreaJson.optString(CodecHolder.decoder.xorDecode(tmpEnc, new byte[]{}));
        byte[] tmpEnc2 = {};
        extAreaJson.optBoolean(CodecHolder.decoder.xorDecode(tmpEnc2, new byte[]{}));
        byte[] tmpEnc3 = {};
        JSONObject bdcInfo = extAreaJson.optJSONObject(CodecHolder.decoder.xorDecode(tmpEnc3, new byte[]{}));
        if (bdcInfo != null) {
            byte[] tmpEnc4 = {};
            bdcInfo.optString(CodecHolder.decoder.xorDecode(tmpEnc4, new byte[]{}));
            byte[] tmpEnc5 = {};
            bdcInfo.optString(CodecHolder.decoder.xorDecode(tmpEnc5, new byte[]{}));
        }
        byte[] tmpEnc6 = {};
        extAreaJson.optString(CodecHolder.decoder.xorDecode(tmpEnc6, new byte[]{}));

        return touchArea;
    }

    /**
     * getOrCreateView first looks for a cached view by path. Failing that, it polls the idle pool,
     * and if the pool is empty it creates a view. The created view goes into the used pool. The
     * view is then bound to the container, ad position and path and registered, replacing any
     * earlier registry entry for that path.
     */
    public static BridgeWebView getOrCreateView(AdInfo2 adInfo, ViewGroup parent, JSONObject params) {
        String path = DeepLinkParser.readPayloadField(params);
        Database2 dbInstance = Database2.getInstance();
        BridgeWebView view = dbInstance.findView(path);
        if (view == null) {
            Database2 db = Database2.getInstance();
            // The new view is built with the application context, so it holds no reference to the
            // activity.
            Context applicationContext = ActivityHolder.getActivity().getApplicationContext();
            view = (BridgeWebView) ((ViewPool) db.idlePool).poll();
            if (view == null) {
                // The idle pool was just found empty, so idleCount is normally 0. With 30 used
                // views the sum is 30, which is at most 30, so a 31st view is still created; with
                // 31 used views none is created and null is reported.
                int idleCount = ((ViewPool) db.idlePool).size();
                // A new view is only created while idle and used views total at most 30
                if (((ViewPool) db.usedPool).size() + idleCount <= 30) {
                    view = new BridgeWebView(applicationContext);
                }
            }
            // A view that came from a pool or was newly created is added to the used pool; a
            // cached view found by path is not added again.
            if (view != null) {
                ((ViewPool) db.usedPool).add(view);
            }
        }

        if (view == null) {
            byte[] tmpEnc = {};
            ErrorReporter.report(adInfo, EventFactory.create(adInfo, xorString(tmpEnc, new byte[]{-8, 38}), new HashMap<String, Object>() {{
                byte[] tmpEnc = {};
                byte[] tmpEnc2 = {};
                String key = xorString(tmpEnc, new byte[]{55, 60});
                put(key, xorString(tmpEnc2, new byte[]{71, -115}));
            }}));
            return null;
        }

        if (parent != null) {
            view.setContainer(parent);
        }
        if (adInfo != null) {
            view.setPosId(adInfo.index);
        }
        view.setPath(path);

        // This registry entry is what dispatchEvent broadcasts iterate over.
        WebViewRegistry.SingletonHolder.INSTANCE.registry.put(path, view);
        return view;
    }

    /**
     * When params carry a non-zero code, the report goes out with null ad info. Otherwise the code
     * falls back to adInfo.index, or stays 0, and the ResourceStore entry for that code is passed
     * instead. For example, code 5 reports with null; code 0 with index 2 reports with get(2).
     */
    public static void logNavigation(AdInfo2 adInfo, JSONObject params) {

        byte[] tmpEnc = {};
        String codeKey = xorString(tmpEnc, new byte[]{102, 82});
        String host = DeepLinkParser.host;
        int code = 0;
        if (params != null) {
            code = params.optInt(codeKey);
        }

        if (code != 0) {
            ErrorReporter.report(null, params);
        } else {
            if (adInfo != null) {
                code = adInfo.index;
            }
            ErrorReporter.report(ResourceStore.InstanceHolder.INSTANCE.get(code), params);
        }

        byte[] tmpEnc2 = {};
        // A null params appends an empty string rather than "null".
        LogImp.logDebug(logTag, String.format(xorString(tmpEnc2, new byte[]{93, -51}), code) + (params != null ? params.toString() : ""), false);
    }
}
