/*
 * Collects static helpers of several unrelated kinds: array clearing, copying and creation, URL
 * and query-string encoding, JSON serialization of task offers, ad request reporting, device and
 * network identification, Kotlin type-model rebuilding, and reading a Reader into a String. The
 * JSON builders nest: buildTaskEventJson calls tasksToJson, which in turn calls stringListToJson,
 * stagesToJson and landPageToJson for each task. The type helpers copySimpleType and
 * replaceTypeArguments both route through withNewArguments. Apart from the class monitor taken by
 * copySet, the methods share no state.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.widget.SSWebView;
import com.dravodex.sdk.Libraries.CBLogging;
import com.twitter.sdk.android.core.models.MediaEntity;

import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskUtils {

    /**
     * Nulls slots from i inclusive to i2 exclusive, and does nothing when i >= i2. If i2 passes
     * the array's end, the slots before it are already cleared when ArrayIndexOutOfBoundsException
     * is thrown.
     */
    public static final <E> void clearRange(E[] array, int i, int i2) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int i3 = i; i3 < i2; i3++) {
            array[i3] = null;
        }
    }

    /**
     * str must be as long as str2 or exactly one char longer, otherwise IllegalArgumentException.
     * Characters alternate starting with str, so "ace" and "bd" give "abcde".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length2 = str.length() + str2.length();
        // The capacity equals the final length exactly, so the builder never grows.
        StringBuilder sb = new StringBuilder(length2);
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // This is false only on the last step when str is one char longer, because str2 then
            // has no char at i.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final <E> void setNull(E[] array, int i) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[i] = null;
    }

    public static String buildTwitterUrl(String str) {
        // A null or empty name falls back to the "twitter_unknown" placeholder. The doubled %% in
        // the format yields one literal %, and Locale.US keeps the output independent of the
        // device locale.
        if (TextUtils.isEmpty(str)) {
            return String.format(Locale.US, "https://twitter.com/%s?ref_src=twsrc%%5Etwitterkit", "twitter_unknown");
        }
        return String.format(Locale.US, "https://twitter.com/%s?ref_src=twsrc%%5Etwitterkit", str);
    }

    public static String getAppIdFromContext() {
        Context context = AppContextHolder.getContext();
        return AppInfoUtil.getAppId(context);
    }

    /**
     * A null or empty list gives null rather than an empty array. Null stages, and stages whose
     * put fails, are still appended as null, so array positions match list positions.
     */
    public static JSONArray stagesToJson(List<AdSlotEntry> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        JSONArray jSONArray = new JSONArray();
        for (AdSlotEntry stage : list) {
            JSONObject jSONObject2 = null;
            if (stage != null) {
                jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("stageId", stage.getStageId());
                    jSONObject2.put("brief", stage.getBrief());
                    jSONObject2.put("sign", stage.getSign());
                    jSONObject2.put("cash", stage.getCash());
                    jSONObject2.put("coin", stage.getCoin());
                    jSONObject2.put("type", stage.getType());
                    jSONObject2.put("issue", stage.getIssue());
                    jSONObject2.put("state", stage.getStateName());
                    jSONObject2.put("prop", stage.getProp());
                    jSONObject2.put("stageName", stage.getStageName());
                    jSONObject2.put("flag", stage.flag);
                } catch (JSONException e) {
                    jSONObject2 = null;
                }
            }
            jSONArray.put(jSONObject2);
        }
        return jSONArray;
    }

    public static JSONObject landPageToJson(LandPageParam param) {
        // Returns null both for a null param and when any put throws JSONException.
        if (param == null) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("land", param.land);
            jSONObject.put("action", param.action);
            jSONObject.put("actionType", param.actionType);
            jSONObject.put("url", param.url);
            jSONObject.put("plc", param.plc);
            jSONObject.put("s", param.s);
            jSONObject.put("f", param.f);
            return jSONObject;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * A null or empty list gives null. Null strings are skipped, so ["a", null, "b"] becomes
     * ["a","b"] and the array can be shorter than the list.
     */
    public static JSONArray stringListToJson(List<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        JSONArray jSONArray = new JSONArray();
        for (String str : list) {
            if (str == null) {
                continue;
            }
            jSONArray.put(str);
        }
        return jSONArray;
    }

    /**
     * tasksToJson never returns null, so "taskList" is always present, as an empty array when
     * there are no tasks. If a put fails, the result is an empty string rather than JSON.
     */
    public static String buildTaskEventJson(String str, List<RegistryItem> list) {
        JSONArray tasksToJson = tasksToJson(list);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("event", "onTask");
            jSONObject.put("requestId", str);
            jSONObject.put("taskList", tasksToJson);
            return jSONObject.toString();
        } catch (JSONException unused) {
            return "";
        }
    }

    /**
     * Unlike stagesToJson, empty input gives an empty array. Null items and items whose
     * serialization throws are dropped instead of being kept as null.
     */
    public static JSONArray tasksToJson(List<RegistryItem> list) {
        if (CollectionUtil.isEmpty(list)) {
            return new JSONArray();
        }
        JSONArray jSONArray = new JSONArray();
        for (RegistryItem registryItem : list) {
            JSONObject jSONObject = null;
            if (registryItem != null) {
                jSONObject = new JSONObject();
                try {
                    jSONObject.put("bundleId", registryItem.getBundleId());
                    jSONObject.put("offerId", registryItem.getOfferId());
                    jSONObject.put("appId", registryItem.getAppId());
                    jSONObject.put("appName", registryItem.getAppName());
                    jSONObject.put("icon", registryItem.getIcon());
                    jSONObject.put("theme", registryItem.getTheme());
                    jSONObject.put("title", registryItem.getTitle());
                    jSONObject.put("brief", registryItem.getBrief());
                    jSONObject.put("description", registryItem.getDescription());
                    jSONObject.put("category", registryItem.getCategory());
                    jSONObject.put("clickId", registryItem.getClickId());
                    jSONObject.put("landingPage", registryItem.getLandingPage());
                    jSONObject.put("trackingURL", registryItem.getTrackingUrl());
                    // The list helpers return null for empty lists. org.json's put with a null
                    // value removes the key, so empty slide, tags or stages lists, and a null
                    // landPageParam, leave their keys out of the object.
                    jSONObject.put("slide", stringListToJson(registryItem.getSlide()));
                    jSONObject.put("completed", registryItem.getCompleted());
                    jSONObject.put("expired", registryItem.getExpired());
                    jSONObject.put("promotion", registryItem.getPromotion());
                    jSONObject.put("tags", stringListToJson(registryItem.getTags()));
                    jSONObject.put("stages", stagesToJson(registryItem.getStages()));
                    jSONObject.put("layout", registryItem.getLayout());
                    jSONObject.put("videos", registryItem.getVideos());
                    jSONObject.put("impressLink", registryItem.getImpressLink());
                    jSONObject.put("prop", registryItem.getProp());
                    jSONObject.put("lookback", registryItem.getLookback());
                    jSONObject.put("taskState", registryItem.getTaskState());
                    jSONObject.put("index", registryItem.index);
                    jSONObject.put("lastTime", registryItem.lastTime);
                    jSONObject.put("flag", registryItem.flag);
                    jSONObject.put("clicked", registryItem.clicked);
                    jSONObject.put("landPageParam", landPageToJson(registryItem.getLandPageParam()));
                    String appId = registryItem.getAppId();
                    // "installed" is written only when appId is non-empty. Otherwise the key is
                    // absent rather than false.
                    if (!TextUtils.isEmpty(appId)) {
                        jSONObject.put("installed", walk.analytics.walksaturn.core.utils.device.DeviceInfo2.isAppInstalled(appId));
                    }
                } catch (JSONException e) {
                    jSONObject = null;
                }
            }
            if (jSONObject != null) {
                jSONArray.put(jSONObject);
            }
        }
        return jSONArray;
    }

    /**
     * Both the static synchronized modifier and the inner block take the TaskUtils.class monitor,
     * which is re-entrant. The copy is consistent only against writers that hold that same
     * monitor, and a null set throws from the HashSet constructor.
     */
    public static synchronized HashSet<String> copySet(HashSet<String> hashSet) {
        HashSet<String> hashSet2;
        synchronized (TaskUtils.class) {
            hashSet2 = new HashSet<>(hashSet);
        }
        return hashSet2;
    }

    public static boolean hasScreenName(PresenterArgs presenterArgs) {
        // Requires every link to be present: non-null args, an id above 0, a user, and a non-empty
        // screenName. An id of 0 gives false.
        return presenterArgs != null && presenterArgs.id > 0 && presenterArgs.user != null && !TextUtils.isEmpty(presenterArgs.user.screenName);
    }

    /**
     * presenterArgs must be non-null. Text with no card counts as text-only unless entities carry
     * at least one media item, so missing entities or an empty media list still return true.
     */
    public static boolean isTextOnly(PresenterArgs presenterArgs) {
        if (presenterArgs.text != null && presenterArgs.card == null) {
            EntityGroup entities = presenterArgs.entities;
            if (entities != null) {
                List<MediaEntity> media = entities.media;
                if (media != null && !media.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Loads the URL through the web view with a header map holding a fixed Referer.
     */
    public static void loadWithReferer(SSWebView webView, String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Referer", "https://pangle-global.io/");
        webView.QmHjeejl(str, hashMap);
    }

    /**
     * A null, empty or malformed string gives null, because the URL constructor's exception is
     * caught.
     */
    public static URL toUrl(String str) {
        if (str != null) {
            try {
                if (str.length() > 0) {
                    return new URL(str);
                }
            } catch (Exception e) {
                e.toString();
                int i = CBLogging.hEIhrqqe;
                CBLogging.Level level = CBLogging.Level.ALL;
                return null;
            }
        }
        return null;
    }

    /**
     * Splits on & and then on =. With z set, keys and values are URL-decoded. Later duplicate keys
     * overwrite earlier ones, and TreeMap keeps the keys sorted.
     */
    public static TreeMap<String, String> parseQuery(String str, boolean z) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        if (str == null) {
            return treeMap;
        }
        for (String str2 : str.split("&")) {
            String[] split2 = str2.split("=");
            // "a=b" stores a→b, and "=x" splits into ["", "x"], so it stores the empty key.
            if (split2.length == 2) {
                if (z) {
                    treeMap.put(urlDecode(split2[0]), urlDecode(split2[1]));
                } else {
                    treeMap.put(split2[0], split2[1]);
                }
            } else if (!TextUtils.isEmpty(split2[0])) {
                if (z) {
                    treeMap.put(urlDecode(split2[0]), "");
                } else {
                    treeMap.put(split2[0], "");
                }
            }
        }
        return treeMap;
    }

    /**
     * Turns URLEncoder's form encoding into percent encoding: * becomes %2A, + becomes %20, and
     * %7E becomes ~. "a b*~" encodes to "a+b*%7E" and comes out as "a%20b%2A~". A null input gives
     * "".
     */
    public static String encodeUriComponent(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String urlEncode = urlEncode(str);
        int length = urlEncode.length();
        int i = 0;
        while (i < length) {
            char charAt = urlEncode.charAt(i);
            if (charAt == '*') {
                sb.append("%2A");
            } else if (charAt == '+') {
                sb.append("%20");
            } else if (charAt != '%' || i + 2 >= length || urlEncode.charAt(i + 1) != '7' || urlEncode.charAt(i + 2) != 'E') {
                sb.append(charAt);
            } else {
                sb.append('~');
                // Together with the i++ below, this moves past all three chars of %7E.
                i += 2;
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Null gives "", and + decodes to a space. The unchecked rethrow turns the checked
     * UnsupportedEncodingException into a RuntimeException; URLDecoder throws
     * IllegalArgumentException on a malformed % sequence.
     */
    public static String urlDecode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Null gives "". Spaces become + and unsafe chars become uppercase %XX triples.
     */
    public static String urlEncode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static int adTypeToCode(String str) {
        // A null name throws NullPointerException here. Any name not listed maps to 5.
        Objects.requireNonNull(str);
        switch (str) {
            case "banner_ad":
                return 1;
            case "rewarded_video":
                return 7;
            case "open_ad":
                return 3;
            case "fullscreen_interstitial_ad":
                return 8;
            case "interaction":
                return 2;
            case "draw_ad":
                return 9;
            default:
                return 5;
        }
    }

    /**
     * Fills a log event with the code from adTypeToCode(str), with str2, with a value derived from
     * adMaterial, with the error code i and its message from ErrorCodes, and reports it through
     * Context2.
     */
    public static void sendAdRequest(int i, String str, String str2, AdMaterial adMaterial) {
        com.bytedance.sdk.openadsdk.h.a.b logEvent = new com.bytedance.sdk.openadsdk.h.a.b<>();
        logEvent.QmHjeejl = adTypeToCode(str);
        logEvent.MoCLuCHt = str2;
        logEvent.g8uRjFWg = com.bytedance.sdk.openadsdk.utils.aLvQGE.W4E1w0rH(adMaterial);
        logEvent.T6zqwhxG = i;
        logEvent.qFOv7pZ6 = ErrorCodes.getMessage(i);
        Context2.getInstance().report(logEvent);
    }

    public static final <T> T[] copyArray(T[] array, int i) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Arrays.copyOf truncates to i or pads with nulls up to i. A negative i throws
        // NegativeArraySizeException.
        T[] copy = (T[]) Arrays.copyOf(array, i);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }

    /** The user the app is logged in as (NewsReportBuilder's report). */
    public static String getUserId() {
        return UserSession.getUserId();
    }

    /** This install's id (NewsReportBuilder's report). */
    public static String getDeviceId() {
        return getOrCreateUuid(AppContextHolder.getContext());
    }

    public static String getSdkAppId() {
        return com.bytedance.sdk.openadsdk.core.h.zgHogfgA.acoggwJu();
    }

    /**
     * The active network as a playable page names it (PlayableTracker): "wifi", or "2g" to "5g" by the mobile
     * network's kind; "unknown" for any other network or none.
     */
    public static String getNetworkTypeName() {
        Context context = AppContextHolder.getContext();
        android.net.ConnectivityManager manager = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // An active network that is not yet connected counts as no network.
        if (info == null || !info.isConnected()) {
            return "unknown";
        }
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() != android.net.ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
            case android.telephony.TelephonyManager.NETWORK_TYPE_IDEN:
            case android.telephony.TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case android.telephony.TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case android.telephony.TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            case android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "unknown";
            default:
                // Any mobile subtype not listed above, such as UMTS or HSPA, falls to "3g".
                return "3g";
        }
    }

    /**
     * The array is really Object[]. Callers can use it only through E[] references, since casting
     * it to a concrete array type throws ClassCastException. A negative capacity throws
     * IllegalArgumentException, and 0 gives an empty array.
     */
    public static final <E> E[] createArray(int i) {
        if (!(i >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return (E[]) new Object[i];
    }

    /**
     * Returns the id stored under "MyUUID" in the private preferences file. Only when it is empty
     * or cannot be read does it build a new id from a fixed prefix and a random UUID and store it
     * under the same key.
     */
    public static String getOrCreateUuid(Context context) {
        String str = null;
        try {
            str = context.getSharedPreferences("obvadex_cache", Context.MODE_PRIVATE).getString("MyUUID", "");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        String uuid = StringUtil.builderOf("ObvaDex").append(UUID.randomUUID().toString()).toString();
        PrefsUtil.putString(context, "MyUUID", uuid);
        TextUtils.isEmpty(uuid);
        return uuid;
    }

    /**
     * Returns null when the registry has no entry for the request; otherwise returns that entry's
     * interceptors.
     */
    public static final Interceptors findInterceptors(InterceptorRegistry registry, Request2 request2) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        InterceptorRegistry.Entry entry = registry.find(request2);
        if (entry == null) {
            return null;
        }
        return entry.getInterceptors();
    }

    /**
     * True for a primitive type, and for a flexible type whose delegate is primitive. Every other
     * unwrapped type gives false.
     */
    public static final boolean isPrimitiveType(KotlinTypeBase type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedType unwrapped = type.unwrapType();
        if (unwrapped instanceof PrimitiveType) {
            return true;
        }
        if (!(unwrapped instanceof FlexibleKotlinType)) {
            return false;
        }
        return ((FlexibleKotlinType) unwrapped).getDelegate() instanceof PrimitiveType;
    }

    /**
     * Returns whatever the function yields. Both arguments must be non-null.
     */
    public static final Object invokeLambda(Lambda0 function, PropertyRef property) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return function.invoke();
    }

    public static final boolean isDynamicType(KotlinTypeBase type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return KotlinTypeChecks.isDynamicType(type);
    }

    /**
     * Returns the cached item for the key. On a miss it returns ItemCompare.create(key), and this
     * method itself puts nothing into the cache.
     */
    public static final SortItem findOrCreateClass(ItemKey key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        SortItem sortItem = (SortItem) ((HashMap) SortItemCache.items).get(key);
        return sortItem == null ? ItemCompare.create(key) : sortItem;
    }

    /**
     * Bit 1 of i replaces list with x's own arguments, and bit 2 replaces f with x's own
     * annotations. i = 2 therefore uses the given list with x's annotations.
     */
    public static ScopeDelegate copySimpleType(ScopeDelegate x, List list, Annotations f, int i) {
        if ((i & 1) != 0) {
            list = x.getArguments();
        }
        if ((i & 2) != 0) {
            f = x.getAnnotations();
        }
        return withNewArguments(x, list, f);
    }

    public static final ScopeDelegate asSimpleType(KotlinTypeBase type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedType unwrapped = type.unwrapType();
        // Any unwrapped type that is not a ScopeDelegate, flexible types included, ends in
        // IllegalStateException.
        ScopeDelegate scopeDelegate = unwrapped instanceof ScopeDelegate ? (ScopeDelegate) unwrapped : null;
        if (scopeDelegate != null) {
            return scopeDelegate;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This is should be simple type: ", type).toString());
    }

    public static final ScopeDelegate withNewArguments(ScopeDelegate x, List<? extends Subscription> newArguments, Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(x, "<this>");
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Annotations are compared by identity, so an equal but distinct Annotations object still
        // goes on to replaceAnnotations.
        if (newArguments.isEmpty() && newAnnotations == x.getAnnotations()) {
            return x;
        }
        if (newArguments.isEmpty()) {
            return x.replaceAnnotations(newAnnotations);
        }
        // With arguments given, a new type is built from x's constructor and nullability plus the
        // new arguments and annotations.
        return KotlinTypeFactory.g8uRjFWg(newAnnotations, x.getConstructor(), newArguments, x.isMarkedNullable(), null, 16);
    }

    /**
     * Bits 1, 2 and 4 of i default newArguments, f and list to the type's arguments, its
     * annotations, and the chosen newArguments.
     */
    public static KotlinTypeBase replaceTypeArguments(KotlinTypeBase type, List newArguments, Annotations f, List list, int i) {
        UnwrappedType unwrapped;
        if ((i & 1) != 0) {
            newArguments = type.getArguments();
        }
        if ((i & 2) != 0) {
            f = type.getAnnotations();
        }
        if ((i & 4) != 0) {
            list = newArguments;
        }
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(f, "newAnnotations");
        Intrinsics.checkNotNullParameter(list, "newArgumentsForUpperBound");
        // && binds tighter than ||, so this reads as (non-empty and not the same list object) or a
        // different annotations object. Otherwise the type is returned unchanged.
        if (!newArguments.isEmpty() && newArguments != type.getArguments() || f != type.getAnnotations()) {
            unwrapped = type.unwrapType();
            if (unwrapped instanceof FlexibleKotlinType) {
                FlexibleKotlinType flexible = (FlexibleKotlinType) unwrapped;
                // A flexible type gets both bounds rebuilt, the lower bound with newArguments and
                // the upper bound with list.
                type = KotlinTypeFactory.SzWa2aSt(withNewArguments(flexible.lowerBound, newArguments, f), withNewArguments(flexible.upperBound, list, f));
            } else if (!(unwrapped instanceof ScopeDelegate)) {
                // Any unwrapped type that is neither flexible nor a ScopeDelegate ends here.
                throw new NoWhenBranchMatchedException();
            } else {
                type = withNewArguments((ScopeDelegate) unwrapped, newArguments, f);
            }
        }
        return type;
    }

    public static final String readFully(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            // Reads 8192-char chunks until read returns -1. A read of 0 chars just loops again.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String s = writer.toString();
            Intrinsics.checkNotNullExpressionValue(s, "buffer.toString()");
            return s;
        } catch (Throwable t) {
            // Any throwable, IOException included, reaches the caller unchanged even though none
            // is declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
