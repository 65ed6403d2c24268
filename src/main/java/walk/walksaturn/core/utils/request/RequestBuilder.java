/*
 * Builds the payloads this SDK sends with its requests: URL query strings, JSON request bodies,
 * and UTF-style byte arrays of device, app and cached-page data. buildDeviceInfo (and its twin
 * buildFullDeviceInfo) gathers the device snapshot. buildBasicInfo, buildAppInfo and
 * buildDeviceIdMap add config-backed and identity fields. buildAdRequest and buildEndcardRequest
 * nest these under one root, and the byte builders append PageCache2 entries. Every JSON key comes
 * from decodeString or xorDecode at call time, so each build reads the current values from
 * ActivityHolder, JsonService, PageCache2 and DeviceInfo2 rather than caching them.
 */
package walk.walksaturn.core.utils.request;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.CharsetSource;
import com.weldeza.ads.ConfigResponse;
import com.app.walk.sdk.ads.Density;
import com.app.walk.sdk.ads.DeviceConstants;
import com.app.walk.sdk.ads.DeviceStatus;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.ItemRef;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.PageCache2;
import com.weldeza.ads.StringDecoders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

//请求打包类
//这个类的核心作用是 "生成请求里的公共参数"，比如设备信息、应用信息，方便发送请求时统一携带这些数据。
public class RequestBuilder {
    /**
     * Assigned once in the static block below, so it is a constant 0 from class load onward.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Ordered list read by toQueryString in insertion order; duplicate names are kept and each is
     * emitted as its own pair.
     */
    public List<Param> params = new ArrayList<>();

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile(decodeString(new byte[]{}, new byte[]{-95, -93}));
    }

    /**
     * Joins params into name=value pairs separated by '&', URL-encoding both sides with the
     * charset named on the next line. For example, Param("a b", 1) and Param("c", "x&y") give
     * "a+b=1&c=x%26y". An empty list gives an empty string.
     */
    public String toQueryString() {
        final String param_encoding = xorDecode(new byte[]{}, new byte[]{51, 91});
        List<Param> params = this.params;
        try {
            StringBuilder encodedStringBuilder = new StringBuilder();

            Iterator<Param> iterator = params.iterator();

            while (iterator.hasNext()) {
                Param entry = iterator.next();
                String key = URLEncoder.encode(entry.name, param_encoding);
                String value = URLEncoder.encode(entry.value, param_encoding);
                // The '&' goes only between pairs, so there is no leading or trailing separator.
                if (encodedStringBuilder.length() > 0) {
                    encodedStringBuilder.append('&');
                }
                encodedStringBuilder.append(key);
                // Param turns a null value into "", so with Param-built entries this branch always
                // appends '=' and the value.
                if (value != null) {
                    encodedStringBuilder.append('=');
                    encodedStringBuilder.append(value);
                }
            }

            return encodedStringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            String caller = NativeAdUtils.callerFileName();
            String method = NativeAdUtils.callerMethodName();
            ErrorReporter.report(null, e.toString(), caller, method);
            throw new RuntimeException(e);
        }
    }
    /**
     * Expects at least two arguments: args[0] is the URL the result starts with and args[1] is
     * sent as one query value. Fewer arguments throw ArrayIndexOutOfBoundsException. The result is
     * args[0] followed by a decoded path piece and then the query string, with nothing inserted
     * between them.
     */
    public static String buildTrackingUrl(String... args) {
        String endUrl = args[0];
        String adId = args[1];
        String path = decodeString(new byte[]{84}, new byte[]{});
        RequestBuilder request = new RequestBuilder();
        // The int 1 becomes "1" through Param's toString conversion.
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), 1));
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), adId));
        return endUrl + path + request.toQueryString();
    }
    /**
     * Same shape as buildTrackingUrl, but with its own decoded path piece: args[0] starts the URL
     * and args[1] is the last query value, so two arguments are required.
     */
    public static String buildSignedUrl(String... args) {
        String base = args[0];
        String signature = args[1];
        String path = decodeString(new byte[]{-48}, new byte[]{});
        RequestBuilder request = new RequestBuilder();
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), 1));
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
        request.params.add(new Param(decodeString(new byte[]{}, new byte[]{}), signature));
        return base + path + request.toQueryString();
    }
    //把请求 ID、设备信息、基础信息、应用信息、摘要和扩展字段组装成一个 JSON，并打印日志

    public static JSONObject buildAdRequest(String reqId, AdInfo2 adInfo, Object extra) throws Exception{
        // Each nested builder is called now, so the device, basic and app sections reflect the
        // state at this moment. Their keys are added in this order.
        JSONObject root = new JSONObject();
        root.put(decodeString(new byte[]{}, new byte[]{}), reqId);
        root.put(decodeString(new byte[]{}, new byte[]{}), buildDeviceInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), buildBasicInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), buildAppInfo());
        // toSummaryJson returns null for a null adInfo. Android's org.json removes the mapping
        // when put is given null, so in that case the summary key is simply absent.
        root.put(decodeString(new byte[]{}, new byte[]{}), toSummaryJson(adInfo));
        // A null extra likewise leaves no entry under this key.
        root.put(decodeString(new byte[]{}, new byte[]{}), extra);
        root.put(decodeString(new byte[]{}, new byte[]{}), new JSONObject());
        root.put(decodeString(new byte[]{}, new byte[]{}), ActivityHolder.getAppInfo().toJson());
        String debugPrefix = decodeString(new byte[]{}, new byte[]{});
        String debugInfo = root.toString();
        // The whole payload, including device identifiers, goes to the debug log before it is
        // returned.
        LogImp.logDebugMessage(debugPrefix + debugInfo, false);
        return root;
    }
    /**
     * Takes the device snapshot from buildDeviceInfo, adds the given content under one extra key,
     * and serializes it with CharsetSource.charset.
     */
    public static byte[] buildStringBytes(String content) throws Exception{
        JSONObject info = buildDeviceInfo();
        info.put(xorDecode(new byte[]{}, new byte[]{63, -102}), content);
        return info.toString().getBytes(CharsetSource.charset);
    }
    /**
     * Adds to the device snapshot one {id, label} object for every non-null ItemRef in the shared
     * PageCache2 pages map. The objects follow that map's iteration order.
     */
    public static byte[] buildCacheBytes() throws Exception{
        JSONObject root = buildDeviceInfo();
        String tag = PageCache2.TAG;
        PageCache2 cache = PageCache2.Holder.INSTANCE;
        Map<Integer, ItemRef> pages = cache.pages;
        // With a null or empty map the list key is left out entirely. A map holding only null
        // values still produces an empty array.
        if(pages!=null && pages.size()>0){
            JSONArray list = new JSONArray();
            for(Map.Entry<Integer, ItemRef> entry: pages.entrySet()){
                ItemRef item = entry.getValue();
                if(item==null){
                    continue;
                }
                JSONObject object = new JSONObject();
                object.put(xorDecode(new byte[]{10, 102}, new byte[]{99, 2}, 2), item.id);
                object.put(xorDecode(new byte[]{}, new byte[]{-91, 93}, 3), item.label);
                list.put(object);
            }
            root.put(xorDecode(new byte[]{}, new byte[]{-117, 33}, 4), list);
        }

        // Logs the final JSON before the same text is encoded to bytes, so the logged form and the
        // sent form match.
        LogImp.logDebugMessage(xorDecode(new byte[]{}, new byte[]{123, -62}, 12) + root.toString(), false);
        return root.toString().getBytes(CharsetSource.charset);
    }
    /**
     * Same as buildCacheBytes, plus an array of the given page ids when the collection is non-null
     * and non-empty.
     */
    public static byte[] buildCacheBytesWithIds(Collection<Integer> pageIds) throws Exception {
        JSONObject root = buildDeviceInfo();
        String tag = PageCache2.TAG;
        PageCache2 cache = PageCache2.Holder.INSTANCE;
        Map<Integer, ItemRef> pages = cache.pages;
        if (pages != null && pages.size() > 0) {
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, ItemRef> entry : pages.entrySet()) {
                ItemRef item = entry.getValue();
                if (item == null) {
                    continue;
                }
                JSONObject object = new JSONObject();
                object.put(xorDecode(new byte[]{-84, 104}, new byte[]{-59, 12}, 2), item.id);
                object.put(xorDecode(new byte[]{}, new byte[]{99, 16}, 3), item.label);
                list.put(object);
            }
            root.put(xorDecode(new byte[]{}, new byte[]{-124, 41}, 4), list);
        }

        if (pageIds != null && !pageIds.isEmpty()) {
            JSONArray ids = new JSONArray();
            // Ids are copied in the collection's iteration order with duplicates kept. For
            // example, [3, 7, 3] becomes [3,7,3].
            for (Integer id : pageIds) {
                ids.put(id);
            }
            root.put(xorDecode(new byte[]{}, new byte[]{15, 107}, 10), ids);
        }

        LogImp.logDebugMessage(xorDecode(new byte[]{}, new byte[]{-4, -17}, 12) + root.toString(), false);
        return root.toString().getBytes(CharsetSource.charset);
    }
    /**
     * Reads a ConfigResponse from JsonService under a decoded key and returns its versionCode, or
     * null when nothing is stored. buildDeviceInfo only adds the field when this is non-null.
     */
    public static Integer readStoredInteger() {
        String tag = JsonService.TAG;
        ConfigResponse cfg = JsonService.Holder.INSTANCE.fromJson(xorDecode(new byte[]{}, new byte[]{-41, 34}), ConfigResponse.class);
        if (cfg == null) {
            return null;
        }
        return cfg.versionCode;
    }

    /**
     * Same lookup pattern as readStoredInteger, but returns the userId. Callers skip the field
     * when it is null or empty.
     */
    public static String readStoredString() {
        String tag = JsonService.TAG;
        ConfigResponse cfg = JsonService.Holder.INSTANCE.fromJson(xorDecode(new byte[]{}, new byte[]{3, -33}), ConfigResponse.class);
        if (cfg == null) {
            return null;
        }
        return cfg.userId;
    }
    /**
     * Collects config-backed and app-identity fields for the request's basic section.
     */
    public static JSONObject buildBasicInfo() throws Exception{
        JSONObject root = new JSONObject();
        String tag = JsonService.TAG;
        ConfigResponse cfg = JsonService.Holder.INSTANCE.fromJson(decodeString(new byte[]{}, new byte[]{}), ConfigResponse.class);
        // The device name is added only when both the stored config and its deviceInfo exist.
        // Otherwise that key is absent.
        if (cfg != null && cfg.deviceInfo != null) {
            root.put(decodeString(new byte[]{}, new byte[]{}), cfg.deviceInfo.name);
        }
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.fromJson(decodeString(new byte[]{}, new byte[]{}), String.class));
        Context ctx = ActivityHolder.getActivity();
        // Falls back to an empty package name when no activity is held. ctx is still passed to
        // getVersionName below even when it is null.
        String pkg = ctx != null ? ctx.getPackageName() : "";
        root.put(decodeString(new byte[]{}, new byte[]{}), pkg);
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getVersionName(ctx));
        // Both the key and the value here are decoded constants, so this field is the same on
        // every call.
        root.put(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        root.put(decodeString(new byte[]{}, new byte[]{}), ActivityHolder.getAppInfo().appName);
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceConstants.VALUE);
        String appName = DeviceInfo2.getAppName();
        root.put(decodeString(new byte[]{}, new byte[]{}), appName);
        return root;
    }
    /**
     * Produces the same fields, in the same order and with the same fallbacks, as buildDeviceInfo.
     * The only difference is that buildDeviceInfo logs the stored string before adding it and this
     * method does not. A change to one usually needs the same change in the other.
     */
    public static JSONObject buildFullDeviceInfo() throws Exception{
        JSONObject root = new JSONObject();
        Context ctx = ActivityHolder.getActivity();
        Map<String, Object> build = DeviceInfo2.getBuildInfo();
        root.put(decodeString(new byte[]{44, -31}, new byte[]{}), System.currentTimeMillis());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getFirstInstallTime());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getFirstLaunchTime());
        // getOffset gives milliseconds including daylight saving at the current instant, so
        // dividing by 60,000 gives minutes. For example, UTC+8 gives 28,800,000 / 60,000 = 480,
        // and UTC-3:30 gives -210.
        root.put(decodeString(new byte[]{}, new byte[]{}), TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000));
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class));
        // Device id entries are merged after the earlier keys, so one with the same key would
        // overwrite that earlier value.
        for (Map.Entry<String, Object> entry : buildDeviceIdMap().entrySet()) {
            root.put(entry.getKey(), entry.getValue());
        }
        String blankValueKey = decodeString(new byte[]{}, new byte[]{});
        int defaultValue = DeviceInfo2.DEFAULT_VALUE;
        root.put(blankValueKey, "");
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getAppLabel(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), build.get(decodeString(new byte[]{}, new byte[]{})));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.isDeviceRooted() ? 1 : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), ctx != null ? ctx.getPackageName() : "");
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.BRAND);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.MODEL);
        root.put(decodeString(new byte[]{}, new byte[]{}), "");
        root.put(decodeString(new byte[]{}, new byte[]{}), 1);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.fromJson(decodeString(new byte[]{}, new byte[]{}), String.class));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getVersionName(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        String widthKey = decodeString(new byte[]{}, new byte[]{});
        float density = Density.DENSITY;
        // Width and height fall back to 0 when there is no activity, so the keys are always
        // present.
        root.put(widthKey, ctx != null ? ctx.getResources().getDisplayMetrics().widthPixels : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), ctx != null ? ctx.getResources().getDisplayMetrics().heightPixels : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getDisplayInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getNetworkType(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getCarrier(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), build.get(decodeString(new byte[]{}, new byte[]{})));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getAvailableStorageMb());
        root.put(decodeString(new byte[]{}, new byte[]{}), ActivityHolder.getAppInfo().toJson());
        // These two fields are added only when the JsonService cache holds the decoded key.
        // Otherwise both are absent.
        if (JsonService.Holder.INSTANCE.cache.containsKey(decodeString(new byte[]{}, new byte[]{}))) {
            root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class));
            root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), int.class));
        }
        String storedText = JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class);
        if (!TextUtils.isEmpty(storedText)) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedText);
        }
        // When battery data is null or empty, a single zero field is written. Otherwise each entry
        // is copied under its own key, and a zero default is added under a decoded key only if the
        // copied entries did not supply it.
        Map<String, Integer> batteryInfo = DeviceInfo2.getBatteryInfo(ctx);
        if (batteryInfo == null || batteryInfo.isEmpty()) {
            root.put(decodeString(new byte[]{}, new byte[]{}), 0);
        } else {
            for (Map.Entry<String, Integer> entry : batteryInfo.entrySet()) {
                if (entry == null)
                    continue;
                root.put(entry.getKey(), entry.getValue());
            }
            if (!root.has(xorDecode(new byte[]{}, new byte[]{123, 59}))) {
                root.put(xorDecode(new byte[]{}, new byte[]{-19, 20}), 0);
            }
        }
        // Wall-clock time minus time since boot gives the boot time in epoch milliseconds. For
        // example, 1,000,000,000 minus 400,000 gives 999,600,000.
        root.put(decodeString(new byte[]{}, new byte[]{}), System.currentTimeMillis() - SystemClock.elapsedRealtime());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getTotalMemory(ctx));
        // The emulator flag is written only when the check is true, so a normal device sends no
        // such key at all, not a 0.
        if (DeviceStatus.isEmulator()) {
            root.put(decodeString(new byte[]{}, new byte[]{}), 1);
        }
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), int.class));
        Integer storedVersion = readStoredInteger();
        if (storedVersion != null) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedVersion);
        }
        String storedId = readStoredString();
        if (!TextUtils.isEmpty(storedId)) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedId);
        }
        return root;
    }

    /**
     * Builds the app section from the stored config's appInfo, the default locale's language code
     * and the device id entries.
     */
    public static JSONObject buildAppInfo() throws Exception{
        JSONObject root = new JSONObject();
        String tag = JsonService.TAG;
        ConfigResponse cfg = JsonService.Holder.INSTANCE.fromJson(decodeString(new byte[]{}, new byte[]{}), ConfigResponse.class);
        // Name, version and versionCode, and the log line for versionCode, appear only when the
        // config and its appInfo both exist.
        if (cfg != null && cfg.appInfo != null) {
            root.put(decodeString(new byte[]{}, new byte[]{}), cfg.appInfo.name);
            root.put(decodeString(new byte[]{}, new byte[]{}), cfg.appInfo.version);
            root.put(decodeString(new byte[]{}, new byte[]{}), cfg.appInfo.versionCode);
            LogImp.logDebug(decodeString(new byte[]{}, new byte[]{}), String.format(decodeString(new byte[]{}, new byte[]{}), cfg.appInfo.versionCode), false);
        }
        // getLanguage returns just the language part of the locale, for example "en" for an
        // English locale, with no country.
        root.put(decodeString(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        for (Map.Entry<String, Object> entry : buildDeviceIdMap().entrySet()) {
            root.put(entry.getKey(), entry.getValue());
        }
        return root;
    }

    /**
     * The base device snapshot used by buildAdRequest, buildEndcardRequest and all three byte
     * builders. A new JSONObject is built on every call, so callers may add keys to the result
     * without affecting later calls.
     */
    public static JSONObject buildDeviceInfo() throws Exception{
        JSONObject root = new JSONObject();
        Map<String, Object> build = DeviceInfo2.getBuildInfo();
        Context ctx = ActivityHolder.getActivity();
        root.put(decodeString(new byte[]{108, -34}, new byte[]{}), System.currentTimeMillis());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getFirstInstallTime());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getFirstLaunchTime());
        root.put(decodeString(new byte[]{}, new byte[]{}), TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000));
        // Logs the stored string value just before the next line adds the same lookup to the
        // payload. This log line is the only step buildFullDeviceInfo lacks.
        LogImp.logDebug(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})+JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class), false);
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class));
        for (Map.Entry<String, Object> entry : buildDeviceIdMap().entrySet()) {
            root.put(entry.getKey(), entry.getValue());
        }
        String blankValueKey = decodeString(new byte[]{}, new byte[]{});
        int defaultValue = DeviceInfo2.DEFAULT_VALUE;
        root.put(blankValueKey, "");
        String appLabel = DeviceInfo2.getAppLabel(ctx);
        root.put(decodeString(new byte[]{}, new byte[]{}), appLabel);
        root.put(decodeString(new byte[]{}, new byte[]{}), build.get(decodeString(new byte[]{}, new byte[]{})));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.isDeviceRooted() ? 1 : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), ctx != null ? ctx.getPackageName() : "");
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.BRAND);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.MODEL);
        root.put(decodeString(new byte[]{}, new byte[]{}), "");
        root.put(decodeString(new byte[]{}, new byte[]{}), 1);
        root.put(decodeString(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.fromJson(decodeString(new byte[]{}, new byte[]{}), String.class));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getVersionName(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        String widthKey = decodeString(new byte[]{}, new byte[]{});
        float density = Density.DENSITY;
        root.put(widthKey, ctx != null ? ctx.getResources().getDisplayMetrics().widthPixels : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), ctx != null ? ctx.getResources().getDisplayMetrics().heightPixels : 0);
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getDisplayInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getNetworkType(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceStatus.getCarrier(ctx));
        root.put(decodeString(new byte[]{}, new byte[]{}), build.get(decodeString(new byte[]{}, new byte[]{})));
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getAvailableStorageMb());
        root.put(decodeString(new byte[]{}, new byte[]{}), ActivityHolder.getAppInfo().toJson());
        if (JsonService.Holder.INSTANCE.cache.containsKey(decodeString(new byte[]{}, new byte[]{}))) {
            root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class));
            root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), int.class));
        }
        String storedText = JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), String.class);
        if (!TextUtils.isEmpty(storedText)) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedText);
        }
        // Battery handling matches buildFullDeviceInfo: either a single zero field, or the copied
        // entries plus a zero default when the checked key is missing.
        Map<String, Integer> batteryInfo = DeviceInfo2.getBatteryInfo(ctx);
        if (batteryInfo == null || batteryInfo.isEmpty()) {
            root.put(decodeString(new byte[]{}, new byte[]{}), 0);
        } else {
            for (Map.Entry<String, Integer> entry : batteryInfo.entrySet()) {
                if (entry == null)
                    continue;
                root.put(entry.getKey(), entry.getValue());
            }
            if (!root.has(xorDecode(new byte[]{}, new byte[]{-36, -101}))) {
                root.put(xorDecode(new byte[]{}, new byte[]{-128, 18}), 0);
            }
        }
        root.put(decodeString(new byte[]{}, new byte[]{}), System.currentTimeMillis() - SystemClock.elapsedRealtime());
        root.put(decodeString(new byte[]{}, new byte[]{}), DeviceInfo2.getTotalMemory(ctx));
        if (DeviceStatus.isEmulator()) {
            root.put(decodeString(new byte[]{}, new byte[]{}), 1);
        }
        root.put(decodeString(new byte[]{}, new byte[]{}), JsonService.Holder.INSTANCE.getValue(decodeString(new byte[]{}, new byte[]{}), int.class));
        // readStoredInteger and readStoredString each parse the stored config again, so this one
        // method does several JsonService lookups.
        Integer storedVersion = readStoredInteger();
        if (storedVersion != null) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedVersion);
        }
        String storedId = readStoredString();
        if (!TextUtils.isEmpty(storedId)) {
            root.put(decodeString(new byte[]{}, new byte[]{}), storedId);
        }
        return root;
    }
    /**
     * Returns null for null input, which buildAdRequest relies on to drop the summary key.
     * Otherwise it copies fixed AdInfo2 fields under decoded keys.
     */
    public static JSONObject toSummaryJson(AdInfo2 adInfo) throws Exception {
        if(adInfo==null){
            return null;
        }
        JSONObject obj = new JSONObject();
        obj.put(decodeString(new byte[]{-20, 7}, new byte[]{}), adInfo.index);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.position);
        String tag = PageCache2.TAG;
        PageCache2 cache = PageCache2.Holder.INSTANCE;
        // adInfo.width is used as the PageCache2 page key. The page's type is added only when a
        // page is found and its type is non-empty.
        ItemRef cacheItem = cache.getPage(adInfo.width);
        if (cacheItem != null && !TextUtils.isEmpty(cacheItem.type)) {
            obj.put(decodeString(new byte[]{}, new byte[]{}), cacheItem.type);
        }
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.category);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.extra);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.adType);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.width);
        // Putting null removes the mapping in Android's org.json, so no entry appears under this
        // key.
        obj.put(decodeString(new byte[]{}, new byte[]{}), null);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.height);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.videoDuration);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.sourceType);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.orientation);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.ext);
        return obj;
    }
    /**
     * Copies the same base fields as toSummaryJson without the cached type, then adds one field
     * chosen by orientation and one chosen by url.
     */
    public static JSONObject toJsonObject(AdInfo2 adInfo) throws Exception {
        if(adInfo==null){
            return null;
        }
        JSONObject obj = new JSONObject();
        obj.put(decodeString(new byte[]{-99, 31}, new byte[]{}), adInfo.index);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.position);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.category);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.extra);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.adType);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.width);
        obj.put(decodeString(new byte[]{}, new byte[]{}), null);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.height);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.videoDuration);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.sourceType);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.orientation);
        obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.ext);
        // Orientation 0 with a positive width, for example width 5, looks up page 5 and adds its
        // title only if the page exists. Any other case, such as orientation 1 or width 0, adds
        // slotId instead.
        if (adInfo.orientation == 0 && adInfo.width > 0) {
            String tag = PageCache2.TAG;
            PageCache2 cache = PageCache2.Holder.INSTANCE;
            ItemRef cacheItem = cache.getPage(adInfo.width);
            if (cacheItem != null) {
                obj.put(decodeString(new byte[]{}, new byte[]{}), cacheItem.title);
            }
        }else{
            obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.slotId);
        }
        // equals is called on adInfo.url, so url must be non-null when this runs. When it matches
        // the decoded constant, name is sent, and otherwise title.
        if(adInfo.url.equals(decodeString(new byte[]{}, new byte[]{}))){
            obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.name);
        }else {
            obj.put(decodeString(new byte[]{}, new byte[]{}), adInfo.title);
        }
        return obj;
    }

    /**
     * Returns exactly two entries for merging into device payloads. When the device id is null or
     * empty, they are an empty string and 0. Otherwise they are the id and an int type read from
     * JsonService.
     */
    public static Map<String, Object> buildDeviceIdMap() {
        String deviceId = DeviceInfo2.getDeviceId(ActivityHolder.getActivity());
        if (TextUtils.isEmpty(deviceId)) {
            // Each call builds a new anonymous HashMap subclass with an instance initializer. The
            // two keys differ, so the map's unordered iteration does not change the JSON it is
            // merged into.
            return new HashMap<String, Object>() {{ put(xorDecode(new byte[]{}, new byte[]{49, 21}), ""); put(xorDecode(new byte[]{}, new byte[]{65, 117}), 0); }};
        }
        int type = JsonService.Holder.INSTANCE.fromJson(xorDecode(new byte[]{}, new byte[]{-65, 80}), int.class).intValue();
        return new HashMap<String, Object>() {{ put(xorDecode(new byte[]{}, new byte[]{-10, -3}), deviceId); put(xorDecode(new byte[]{}, new byte[]{5, -91}), type); }};
    }



    /**
     * Same envelope as buildAdRequest, but in the summary position it places an inline object with
     * the ItemRef's id, label, type, weight, title and enabled flag.
     */
    public static JSONObject buildEndcardRequest(String msgId, ItemRef data, Object extra) throws Exception {
        JSONObject root = new JSONObject();
        root.put(decodeString(new byte[]{}, new byte[]{}), msgId);
        root.put(decodeString(new byte[]{}, new byte[]{}), buildDeviceInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), buildBasicInfo());
        root.put(decodeString(new byte[]{}, new byte[]{}), buildAppInfo());
        // A null data leaves this key absent. Otherwise each chained put returns the same object,
        // so all six fields end up in one JSONObject.
        root.put(decodeString(new byte[]{}, new byte[]{}), data == null ? null : new JSONObject()
                .put(decodeString(new byte[]{}, new byte[]{}), data.id)
                .put(decodeString(new byte[]{}, new byte[]{}), data.label)
                .put(decodeString(new byte[]{}, new byte[]{}), data.type)
                .put(decodeString(new byte[]{}, new byte[]{}), data.weight)
                .put(decodeString(new byte[]{}, new byte[]{}), data.title)
                .put(decodeString(new byte[]{}, new byte[]{}), data.enabled));
        root.put(decodeString(new byte[]{}, new byte[]{}), extra);
        root.put(decodeString(new byte[]{}, new byte[]{}), new JSONObject());
        // The app-info JSON comes from ActivityHolder on every build, so changes there show up in
        // the next request.
        root.put(decodeString(new byte[]{}, new byte[]{}), ActivityHolder.getAppInfo().toJson());
        LogImp.logDebugMessage(decodeString(new byte[]{}, new byte[]{}) + root.toString(), false);
        return root;
    }

    //交给共享的字符串解码器还原字符串
    private static String decodeString(byte[] data, byte[] key) {
        // Call sites pass freshly built arrays, so each key is decoded anew on every call and
        // nothing is cached here.
        return StringDecoders.DEFAULT.decode(data, key);
    }

    //用 key 循环异或 data 的前 count 个字节（原地修改），再按 UTF-8 转成字符串
    private static String xorDecode(byte[] data, byte[] key, int count) {
        // The key index wraps to 0 after its last byte. For example, data {5, 6, 7} with key {1,
        // 2} becomes 5^1=4, 6^2=4, 7^1=6. Bytes at or after count keep their values but are still
        // part of the returned string.
        int k = 0;
        for (int i = 0; i < count; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Uses the whole data length as count, so every byte is combined with the key.
     */
    private static String xorDecode(byte[] data, byte[] key) {
        return xorDecode(data, key, data.length);
    }

    /**
     * Holds one query pair. The name is stored as given, and the value is kept as text for
     * toQueryString.
     */
    public static class Param {
        public String name;
        public String value;

        public Param(String key, Object val) {
            this.name = key;
            // Any object is stored through toString, for example 1 becomes "1", and null becomes
            // "". So toQueryString sees a non-null value for every Param.
            this.value = val == null ? "" : val.toString();
        }
    }
}
