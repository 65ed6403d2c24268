/*
 * Receives attribution results from the AppsFlyer SDK through three nested listeners and turns
 * them into analytics events, stored values and callbacks on the session listener. When a request
 * succeeds, the tracker marks conversion as done and hands each buffered AttributionTracker event
 * to the worker executor. The conversion listener chooses a deep link value from the conversion
 * map, checks it against what JsonService already holds, stores the outcome and reports a result
 * code to the SessionTracker passed in as callback. The deep link handler copies a found link's
 * fields and URI query parameters into a map and sends it as a JsMessage through that tracker's
 * sender. startTimeMillis should be set before callbacks arrive, since every reported cost is
 * measured from it.
 */
package app.sdk.catr;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.walk.core.ads.AttributionContract;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ErrorLogHelper;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.ExecutorHolder2;
import com.weldeza.ads.JsMessage;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.ListenerMarker;
import com.weldeza.ads.MessageSender;
import com.weldeza.ads.ObjectPool;
import com.sdk.walk.core.common.SessionTracker;
import com.weldeza.ads.SharedPools;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Every listener below casts callback to SessionTracker before using it, so the marker given to
 * the constructor must be a SessionTracker or null.
 */
public class AttributionTracker2 implements AttributionContract {

    /**
     * Keys looked up in the conversion data map: source, status, and two deep link keys that are
     * tried in a fixed order.
     */
    public static final String sourceKey;
    public static final String statusKey;
    public static final String deepLinkKey;
    public static final String deepLinkAltKey;
    public static final String TAG;

    static {
        // All four keys are decoded once, at class load, from the shared pool, so every instance
        // reads the same values.
        ObjectPool pool = SharedPools.sharedPool;

        statusKey = pool.xorDecode(new byte[]{}, new byte[]{});

        sourceKey = pool.xorDecode(new byte[]{}, new byte[]{});

        deepLinkKey = pool.xorDecode(new byte[]{}, new byte[]{});

        deepLinkAltKey = pool.xorDecode(new byte[]{}, new byte[]{});

        TAG = AttributionTracker2.class.getSimpleName();
    }

    /**
     * Builds an event from the name and an optional value map through EventFactory and passes it
     * to ErrorReporter.reportEvent with a null first argument; callers pass null values when an
     * event carries only its name.
     */
    public static void dispatchEvent(AttributionTracker2 reporter, String eventName, Map<String, Object> values) {
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, values));
    }

    // XORs the data in place with the repeating key and reads it as UTF-8
    private static String decodeBytes(byte[] data, byte[] key) {
        // The key index wraps to zero on reaching key.length, so with a two-byte key the data
        // bytes alternate between key[0] and key[1]; three data bytes use key[0], key[1], key[0].
        int dataIndex = 0;
        int keyIndex = 0;
        while (dataIndex < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            dataIndex++;
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Result of the deep link search in onConversionDataSuccess: type is 1 when the value came
     * from deepLinkKey and 2 when it came from deepLinkAltKey, and the type is also passed on as
     * the result code.
     */
    public static class ConversionData {
        public String value;
        public int type;
    }

    /**
     * Every cost and elapsed time in this class is the current time minus this value, so while it
     * stays 0 the reported cost is the full epoch time in milliseconds.
     */
    public long startTimeMillis = 0L;
    public final ListenerMarker callback;
    public boolean initialized = false;
    /**
     * Set to true by RequestListener2.onSuccess and never reset in this class.
     */
    public AtomicBoolean conversionDone = new AtomicBoolean(false);
    /**
     * Starts with no referent, so get() returns null until the reference is replaced; being weak,
     * it does not keep the context alive.
     */
    public WeakReference<Context> contextRef = new WeakReference<>((null));

    public AttributionTracker2(ListenerMarker cb) {
        this.callback = cb;
    }


    /**
     * Returns null for a map that CollectionUtil.isMapEmpty reports as empty, and also when
     * JSONObject.put throws, as it does for a NaN or infinite double. Entries with a null or empty
     * key are skipped, and a null value makes put remove the key, so that entry is missing from
     * the output.
     */
    public final String toJson(Map<String, Object> values) {
        if (CollectionUtil.isMapEmpty(values)) {
            return null;
        }
        try {
            JSONObject objJson = new JSONObject();
            for (Map.Entry<String, Object> keyObj : values.entrySet()) {
                final String key = keyObj.getKey();
                final Object value = keyObj.getValue();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                objJson.put(key, value);
            }
            return objJson.toString();
        } catch (JSONException je) {
            return null;
        }
    }


    /**
     * Receives the outcome of the SDK request: success drains the shared event buffer, failure
     * passes the error message on.
     */
    public class RequestListener2 implements AppsFlyerRequestListener {
        @Override
        public void onSuccess() {

            // On success the tracker gets null through setError, reporting that no error is
            // present.
            final ListenerMarker cb = callback;
            if (null != cb) {
                ((SessionTracker) cb).setError(null);
            }

            dispatchEvent(AttributionTracker2.this,
                    decodeBytes(new byte[]{}, new byte[]{78, 41}),
                    null);

            // Set before the buffer is drained.
            conversionDone.set(true);

            final AttributionTracker tracker = AttributionTracker.getInstance();
            // The context may be null if it was never set; each retry task receives it as is.
            final Context context = contextRef.get();
            // Polls until the queue reports empty. A null from poll, which can happen when another
            // thread takes the last element between isEmpty and poll, is skipped. Each event gets
            // a new AttributionRetryTask, created with 0 as its third argument, on the worker
            // executor, so this callback never waits for the resends.
            while (!tracker.eventBuffer.isEmpty()) {
                AttributionTracker.EventData data = (AttributionTracker.EventData) tracker.eventBuffer.poll();
                if (null == data) {
                    continue;
                }
                AttributionTracker.AttributionRetryTask task = tracker.new AttributionRetryTask(context, data, 0);
                ExecutorHolder2.workerExecutor.execute(task);
            }
        }

        @Override
        public void onError(int i, @NonNull String s) {

            // The SDK's error message goes to setError, and the same message is reported in an
            // event under a decoded key.
            final ListenerMarker cb = callback;
            if (null != cb) {
                ((SessionTracker) cb).setError(s);
            }

            dispatchEvent(AttributionTracker2.this,
                    decodeBytes(new byte[]{}, new byte[]{-76, 67}),
                    new HashMap<String, Object>() {
                        {
                            put(decodeBytes(new byte[]{}, new byte[]{-95, -68}), s);
                        }
                    });
        }
    }

    /**
     * Turns a found deep link into a map of named fields plus its URI query parameters and
     * forwards it to the JS side.
     */
    public class DeepLinkHandler implements DeepLinkListener {
        @Override
        public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
            SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{});
            Objects.toString(deepLinkResult);
            DeepLinkResult.Status deepLinkResultStatus = deepLinkResult.getStatus();
            // Only a FOUND status that also has a deep link object continues; NOT_FOUND and ERROR
            // results produce nothing.
            if (DeepLinkResult.Status.FOUND != deepLinkResultStatus) {
                return;
            }
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            if (deepLinkObj == null) {
                return;
            }

            // Each optional field below is added only when non-empty, so missing fields are left
            // out of the message instead of being sent as empty strings.
            Map<String, Object> jsonObject = new HashMap<>();

            // The deep link value is stored without a check, even when it is null.
            jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), deepLinkObj.getDeepLinkValue());

            String mediaSource = deepLinkObj.getMediaSource();
            if (!CollectionUtil.isStringEmpty(mediaSource)) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), mediaSource);
            }

            final String matchTypeAll = deepLinkObj.getMatchType();
            if (!CollectionUtil.isStringEmpty(matchTypeAll)) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), matchTypeAll);
            }

            final String placement = deepLinkObj.getClickHttpReferrer();
            if (!CollectionUtil.isStringEmpty(placement)) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), placement);
            }

            final String c = deepLinkObj.getCampaign();
            if (!CollectionUtil.isStringEmpty(c)) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), c);
            }

            final String cId = deepLinkObj.getCampaignId();
            if (!CollectionUtil.isStringEmpty(cId)) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), cId);
            }

            // isDeferred is a boxed Boolean; null means the SDK gave no answer, so the entry is
            // skipped.
            Boolean isDeferred = deepLinkObj.isDeferred();
            if (null != isDeferred) {
                jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), isDeferred);
            }

            // The switch maps the loop index to its getter so one body handles all five sub
            // fields, and a non-empty value is stored under a key ending in that index.
            for (int i = 1; i <= 5; i++) {
                String af_sub_item = null;
                switch (i) {
                    case 1:
                        af_sub_item = deepLinkObj.getAfSub1();
                        break;
                    case 2:
                        af_sub_item = deepLinkObj.getAfSub2();
                        break;
                    case 3:
                        af_sub_item = deepLinkObj.getAfSub3();
                        break;
                    case 4:
                        af_sub_item = deepLinkObj.getAfSub4();
                        break;
                    case 5:
                        af_sub_item = deepLinkObj.getAfSub5();
                        break;
                }

                if (!CollectionUtil.isStringEmpty(af_sub_item)) {
                    byte[] prefix = {};
                    byte[] prefixKey = {-106, 85};
                    int keyIndex = 0;
                    int index = 0;
                    while (index < 6) {
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        prefix[index] ^= prefixKey[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    jsonObject.put(new String(prefix, StandardCharsets.UTF_8) + i, af_sub_item);
                }
            }

            // Each query parameter of the deep link URI becomes its own entry. These are written
            // after the named fields, so a parameter with the same name as an earlier key replaces
            // it. A URI like mailto:x has no hierarchical part, so getQueryParameterNames throws;
            // the catch prints the trace and the fields already collected are still sent.
            String deplLinkStr = deepLinkObj.getDeepLinkValue();
            if (!CollectionUtil.isStringEmpty(deplLinkStr)) {
                try {
                    Uri uri = Uri.parse(deplLinkStr);
                    if (null != uri) {
                        Set<String> set = uri.getQueryParameterNames();
                        if (!CollectionUtil.isCollectionEmpty(set)) {
                            for (String param : set) {
                                String value = uri.getQueryParameter(param);
                                if (null == value) {
                                    continue;
                                }
                                jsonObject.put(param, value);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The fixed code 4 is written last, so no query parameter of the same name can replace
            // it.
            jsonObject.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), 4);

            final ListenerMarker cb = callback;
            if (null != cb) {
                SessionTracker tracker = (SessionTracker) cb;
                if (!CollectionUtil.isMapEmpty(jsonObject)) {
                    SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{});
                    jsonObject.toString();
                    Objects.requireNonNull(System.out);
                    WeakReference<MessageSender> reference = tracker.senderRef;
                    // The sender is held weakly; when it has been collected or was never set, the
                    // collected data is dropped without retry.
                    if (reference != null && reference.get() != null) {
                        JsMessage.Builder builder = new JsMessage.Builder();
                        builder.name = SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{});
                        builder.args = new String[]{};
                        builder.target = SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{});
                        // The whole map, named fields and query parameters alike, becomes the
                        // message parameters.
                        builder.params = jsonObject;
                        JsMessage message = builder.build();
                        tracker.senderRef.get().send(message);
                    }
                }
            }
        }
    }

    public class ConversionListener implements AppsFlyerConversionListener {

        @Override
        public void onConversionDataSuccess(final Map<String, Object> values) {
            // An empty map returns before any event, store or callback takes place.
            if (CollectionUtil.isMapEmpty(values)) {
                return;
            }

            if (!CollectionUtil.isMapEmpty(values)) {
                try {
                    // The raw conversion data is serialised and reported wrapped in
                    // CarrierParamMap; an exception here is only logged, so the selection below
                    // still runs.
                    String json = toJson(values);
                    if (!TextUtils.isEmpty(json)) {
                        ErrorReporter.reportEvent(null,
                                EventFactory.createEvent(decodeBytes(new byte[]{}, new byte[]{-22, 53}),
                                        new CarrierParamMap(AttributionTracker2.this, json)));
                    }
                } catch (Exception e) {
                    ErrorLogHelper.error(TAG, new StringBuilder().append(decodeBytes(new byte[]{}, new byte[]{-81, -20})).append(e.getMessage()).toString());
                }
            }

            ConversionData convData = null;

            // do/while(false) lets break end the search early: a String under deepLinkKey wins
            // with type 1, otherwise a String under deepLinkAltKey gives type 2. A value of any
            // other type, such as a Boolean, leaves convData null.
            do {
                Object deepLinkOptValue = values.get(deepLinkKey);
                if (deepLinkOptValue instanceof String) {
                    convData = new ConversionData();
                    convData.type = 1;
                    convData.value = (String) deepLinkOptValue;
                    break;
                }

                deepLinkOptValue = values.get(deepLinkAltKey);
                if (!(deepLinkOptValue instanceof String)) {
                    decodeBytes(new byte[]{}, new byte[]{45, -125});
                    values.toString();
                    Objects.requireNonNull(System.out);
                    break;
                }

                convData = new ConversionData();
                convData.type = 2;
                convData.value = (String) deepLinkOptValue;
            } while (false);

            // Values that are not Strings, including missing ones, become null.
            final String source = (values.get(sourceKey) instanceof String)
                    ? (String) values.get(sourceKey)
                    : null;
            final String status = (values.get(statusKey) instanceof String) ?
                    (String) values.get(statusKey)
                    : null;

            final long cost = System.currentTimeMillis() - startTimeMillis;

            LogImp.logDebug(TAG,
                    SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}) + cost + SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}) + values, false);

            // A previously stored deep link value and state code take priority; the code defaults
            // to 0 when its key is absent, and 0 counts as nothing stored.
            final String savedDeepLinkValue = JsonService.Holder.instance.get(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), String.class);
            final int savedDeepLintStateCode = JsonService.Holder.instance.cache.containsKey(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}))
                    ? JsonService.Holder.instance.get(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), int.class)
                    : 0;

            String deepLinkValue;
            String dpNotificationSource = source;
            // With both present, the stored result is replayed to the callback with the stored
            // source, or an empty string when that is null, and nothing from this conversion map
            // is stored. The summary event then carries an empty deep link value and the stored
            // source.
            if (!TextUtils.isEmpty(savedDeepLinkValue) && 0 != savedDeepLintStateCode) {
                dpNotificationSource = JsonService.Holder.instance.get(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), String.class);
                final ListenerMarker cb = callback;
                if (null != cb) {
                    ((SessionTracker) cb).notifyResult(savedDeepLintStateCode, savedDeepLinkValue, (null == dpNotificationSource) ? "" : dpNotificationSource, cost);
                }
                deepLinkValue = "";
            } else {
                // The source is written only when its key is not yet cached, so the first
                // non-empty source received is kept.
                if (!TextUtils.isEmpty(source)) {
                    if (!JsonService.Holder.instance.cache.containsKey(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}))) {
                        JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), source);
                    }
                }

                // A found value is stored with its type and passed to notifyResult, the type
                // serving as the result code.
                if (null != convData && !TextUtils.isEmpty(convData.value)) {
                    LogImp.logDebug(TAG,
                            SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}) + convData.value
                                    + SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}) + convData.type, false);
                    JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), convData.value);
                    JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), convData.type);

                    final ListenerMarker cb = callback;
                    if (null != cb) {
                        ((SessionTracker) cb).notifyResult(convData.type, convData.value, source, cost);
                    }
                    deepLinkValue = convData.value;
                } else {
                    // Without a deep link value, the result depends on status matching a decoded
                    // constant: a match stores and reports code 5 with a decoded value, otherwise
                    // code 6 with an empty value. Both store their code.
                    if (SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}).equals(status)) {
                        LogImp.logDebug(TAG, SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), false);
                        JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}));
                        JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), 5);
                        final ListenerMarker cb = callback;
                        if (null != cb) {
                            ((SessionTracker) cb).notifyResult(5, SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), source, cost);
                        }
                    } else {
                        LogImp.logDebug(TAG,
                                SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), false);
                        JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), "");
                        JsonService.Holder.instance.put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), 6);
                        final ListenerMarker cb = callback;
                        if (null != cb) {
                            ((SessionTracker) cb).notifyResult(6, "", source, cost);
                        }
                    }
                    deepLinkValue = "";
                }
            }

            // Final copies are needed because the anonymous HashMap initializer below can only
            // read effectively final locals.
            final String fDeepLinkValue = deepLinkValue;
            final String finalSource = dpNotificationSource;

            // The summary event carries the chosen value, the status, the source used for the
            // callback and the cost; status and source may be null.
            dispatchEvent(AttributionTracker2.this,
                    SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}),
                    new HashMap<String, Object>() {
                        {
                            put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), fDeepLinkValue);
                            put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), status);
                            put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), finalSource);
                            put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), cost);
                        }
                    });
        }

        @Override
        public void onConversionDataFail(final String s) {
            dispatchEvent(AttributionTracker2.this,
                    SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}),
                    new HashMap<String, Object>() {
                        {
                            put(decodeBytes(new byte[]{}, new byte[]{89, -93}), s);
                        }
                    });

            StringBuilder builder = new StringBuilder();
            ErrorLogHelper.appendDecoded(SharedPools.sharedPool, new byte[]{}, new byte[]{}, builder, s);
            LogImp.logInfo(TAG,
                    builder.append(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}))
                            .append(System.currentTimeMillis() - startTimeMillis)
                            .toString(), false);
        }

        /**
         * Only the event name is reported; the map's contents are not passed on.
         */
        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            dispatchEvent(AttributionTracker2.this,
                    decodeBytes(new byte[]{}, new byte[]{-38, 46}),
                    null);
        }

        @Override
        public void onAttributionFailure(final String s) {
            dispatchEvent(AttributionTracker2.this,
                    SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}),
                    new HashMap<String, Object>() {
                        {
                            put(decodeBytes(new byte[]{}, new byte[]{-63, 59}), s);
                        }
                    });

            StringBuilder builder = new StringBuilder();
            ErrorLogHelper.appendDecoded(SharedPools.sharedPool, new byte[]{}, new byte[]{}, builder, s);
            LogImp.logInfo(TAG,
                    builder.append(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}))
                            .append(System.currentTimeMillis() - startTimeMillis)
                            .toString(), false);
        }
    }
}
