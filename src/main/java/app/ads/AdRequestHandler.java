/*
 * Bridges generic ad requests to AdDispatcher's rewarded-ad calls and relays its lifecycle events
 * back. load routes a request by its type through the handlers map, while isReady and prepare
 * resolve a slot code and then query or start a rewarded load. prepare records the request's
 * placement in shownKeys once an ad is ready or a load is issued. The AdEventListener3 callbacks
 * log per-placement events only for recorded placements, and onUserRewarded also forwards a
 * version 6 message to the router callback held weakly since construction. isShown and markShown
 * touch shownKeys only while holding lock.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.AdEventListener3;
import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.ConstantsHolder;
import com.weldeza.ads.ErrorLogHelper;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.LogMessageBuilder;
import com.weldeza.ads.RequestConfig;
import com.weldeza.ads.AdEvent;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class AdRequestHandler extends CacheLookup implements AdEventListener3 {
    /**
     * Tag for every log line written here. It is computed once in the static block below from a
     * byte array and a key through ConstantsHolder.decoder, so it is fixed before any instance
     * exists.
     */
    public static final String LOG_TAG;

    static {
        byte[] data = {};
        LOG_TAG = ConstantsHolder.decoder.xorDecode(data, new byte[]{});
    }

    /**
     * Placements for which prepare found an ad ready or started a load. Event callbacks use it as
     * a filter, and the code here only ever adds to it.
     */
    public Set<String> shownKeys = new HashSet<>();
    /**
     * HashSet has no locking of its own, so every read and write in isShown and markShown holds
     * this monitor.
     */
    public Object lock = new Object();

    /**
     * Maps a request type to the callback that load invokes. Only type 1 is registered, by the
     * single put in the instance initializer.
     */
    public Map<Integer, CacheLookup.ResultCallback> handlers = new HashMap<Integer, CacheLookup.ResultCallback>() {
        {
            put(1, this::reportFailure);
        }

        // Receives the request and the type string passed to load, and hands the request's
        // placement and that string to AdDispatcher.showRewardedAd with 0 as the first argument.
        private void reportFailure(AdTarget request, String message) {
            AdDispatcher.showRewardedAd(0, request.placement, message);
        }
    };

    /**
     * The callback is held in a WeakReference, so this handler does not keep it reachable;
     * onUserRewarded checks the reference before using it.
     */
    public AdRequestHandler(MessageRouter.RouterCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }

    /**
     * Null or empty ids count as not shown, and the lock is not taken for them.
     */
    public final boolean isShown(String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        synchronized (lock) {
            return shownKeys.contains(adId);
        }
    }

    /**
     * Null or empty ids are ignored, so they can never pass the isShown filter.
     */
    public final void markShown(String adId) {
        if (TextUtils.isEmpty(adId)) return;
        synchronized (lock) {
            shownKeys.add(adId);
        }
    }

    @Override
    public void load(AdTarget request, String type, MessageRouter.RouterCallback callback) {
        // request.type is boxed to Integer for the lookup: type 1 finds the registered callback,
        // and any other type gets null.
        CacheLookup.ResultCallback handler = handlers.get(request.type);
        // Unregistered types are not dispatched. Instead they are answered through the callback
        // with a version 5 message carrying a decoded text in url; with a null callback the call
        // simply returns.
        if (handler == null) {
            if (callback != null) {
                AdMessage.Data result = new AdMessage.Data();
                result.version = 5;
                byte[] errorBytes = {};
                byte[] key = {-85, -17};
                int i = 0;
                int k = 0;
                // XOR-decode the message text with a repeating key
                while (i < 28) {
                    if (k >= 2) {
                        k = 0;
                    }
                    errorBytes[i] ^= key[k];
                    i++;
                    k++;
                }
                result.url = new String(errorBytes, StandardCharsets.UTF_8);
                callback.accept(new AdMessage(result));
            }
            return;
        }
        handler.onResult(request, type);
    }

    @Override
    public boolean isReady(AdTarget request) {
        // toSlot signals an unsupported request with -1, which returns false before AdDispatcher
        // is consulted.
        int adType = toSlot(request);
        if (adType == -1) return false;
        // A null placement is passed as an empty string, so canShowRewarded never receives null
        // here.
        return AdDispatcher.canShowRewarded(adType,
                request.placement == null ? "" : request.placement);
    }

    /**
     * Returns a status code: 1 when resolveCode gives 0, 0 when an ad of that type is already
     * ready, 2 when buildRequest yields no config, and 3 after a load has been started with this
     * handler as its listener.
     */
    @Override
    public int prepare(Context context, AdTarget request, String adId) {
        int adType = resolveCode(request);
        if (adType == 0) return 1;
        LogImp.log(LOG_TAG,
                LogMessageBuilder.appendDecoded(ConstantsHolder.decoder,
                        new byte[]{}, new byte[]{},
                        new StringBuilder().append(
                                ConstantsHolder.decoder.xorDecode(
                                        new byte[]{}, new byte[]{})).append(adType), adId), false);
        // An ad that is already ready counts as success. The placement is recorded so its later
        // events pass the isShown filter, and no new load is issued.
        if (AdDispatcher.isReady(adType)) {
            markShown(request.placement);
            LogImp.log(LOG_TAG,
                    LogMessageBuilder.appendDecoded(ConstantsHolder.decoder, new byte[]{},
                            new byte[]{}, new StringBuilder().append(ConstantsHolder.decoder.xorDecode(
                                    new byte[]{}, new byte[]{})).append(adType), adId), false);
            return 0;
        }
        // When buildRequest returns null, the failure is logged with the type and ad id and
        // reported as 2, and shownKeys is left unchanged.
        RequestConfig config = buildRequest(adType, request, adId);
        if (config == null) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(ConstantsHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            logBuilder.append(adType);
            ErrorLogHelper.appendDecoded(ConstantsHolder.decoder, new byte[]{}, new byte[]{}, logBuilder, adId);
            LogImp.log(LOG_TAG,
                    logBuilder.append(ConstantsHolder.decoder.xorDecode(new byte[]{}, new byte[]{})).toString(), false);
            return 2;
        }
        // The placement is recorded right after the load call, so events for it are logged from
        // this point on.
        AdDispatcher.loadRewardedAd(context, config, this);
        markShown(request.placement);
        LogImp.log(LOG_TAG,
                LogMessageBuilder.appendDecoded(ConstantsHolder.decoder, new byte[]{},
                        new byte[]{}, new StringBuilder().append(ConstantsHolder.decoder.xorDecode(
                                new byte[]{}, new byte[]{})).append(adType), adId), false);
        return 3;
    }

    /**
     * Each per-placement event callback logs only when the event's storage value, cast to String,
     * is a placement recorded by prepare; other events pass silently.
     */
    @Override
    public void onAdClicked(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {33, 123};
            int i = 0;
            int k = 0;
            while (i < 12) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
        }
    }

    @Override
    public void onAdShowed(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {21, 122};
            int i = 0;
            int k = 0;
            while (i < 24) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
        }
    }

    @Override
    public void onUserRewarded(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {47, -98};
            int i = 0;
            int k = 0;
            while (i < 16) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
            // Beyond logging, a reward is forwarded as a version 6 message whose url is the
            // placement, but only while the weakly held listener is still alive.
            if (listenerRef.get() != null) {
                MessageRouter.RouterCallback listener = listenerRef.get();
                AdMessage.Data result = new AdMessage.Data();
                result.version = 6;
                result.url = (String) args.storage;
                listener.accept(new AdMessage(result));
            }
        }
    }

    @Override
    public void onAdClosed(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {93, 77};
            int i = 0;
            int k = 0;
            while (i < 13) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
        }
    }

    @Override
    public void onRewardVideoStarted(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-108, 29};
            int i = 0;
            int k = 0;
            while (i < 12) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
        }
    }

    /**
     * Unlike the other events, a show failure is written through GpUtil.logDebug. It also includes
     * the event's guard value after a two-byte separator.
     */
    @Override
    public void onAdShowFailed(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-112, 88};
            int i = 0;
            int k = 0;
            while (i < 16) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            StringBuilder message = builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage);
            byte[] separator = {-1, 17};
            byte[] separatorKey = {-45, 49};
            int j = 0;
            int m = 0;
            while (j < 2) {
                if (m >= 2) {
                    m = 0;
                }
                separator[j] ^= separatorKey[m];
                j++;
                m++;
            }
            GpUtil.logDebug(LOG_TAG,
                    message.append(new String(separator, StandardCharsets.UTF_8)).append((String) args.guard).toString());
        }
    }

    @Override
    public void onRewardVideoCompleted(AdEvent args) {
        if (isShown((String) args.storage)) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {90, -65};
            int i = 0;
            int k = 0;
            while (i < 22) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append((String) args.storage).toString(), false);
        }
    }

    /**
     * Init errors carry only a message and no placement, so they are logged without the shownKeys
     * filter.
     */
    @Override
    public void onInitError(String message) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {-70, 108};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The key repeats over the data because k wraps to 0 on reaching keyLength. With this
        // two-byte key, index 0 uses key[0], index 1 uses key[1], and index 2 uses key[0] again.
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        GpUtil.logDebug(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append(message).toString());
    }

    /**
     * Readiness changes are logged without the shownKeys filter, with the boolean appended to the
     * decoded prefix.
     */
    @Override
    public void onAdReady(boolean ready) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {54, 95};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        LogImp.log(LOG_TAG, builder.append(new String(data, StandardCharsets.UTF_8)).append(ready).toString(), false);
    }

    /**
     * Init success logs the decoded text alone, with nothing appended and no shownKeys filter.
     */
    @Override
    public void onInitSuccess() {
        byte[] data = {};
        byte[] key = {-93, 31};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        LogImp.log(LOG_TAG, new String(data, StandardCharsets.UTF_8), false);
    }
}
