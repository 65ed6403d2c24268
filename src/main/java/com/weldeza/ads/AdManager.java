/*
 * Forwards activity lifecycle events to several ad SDKs. Each event goes to an SDK only when that
 * SDK's own readiness flag is set and the activity is non-null. Readiness queries are answered by
 * a numeric type code. Six helper objects are created lazily by synchronized getters and then
 * reused. reportEvent builds a JSON object from an event code and an optional extra string, then
 * hands it (or null after a JSON failure) to ErrorReporter.report.
 */
package com.weldeza.ads;

import android.app.Activity;

import com.adtbid.sdk.AdTimingAds;
import com.bytedance.sdk.openadsdk.jsbridge.ajBNyY;
import com.ironsource.mediationsdk.IronSource;
import com.openmediation.sdk.OmAds;
import com.sdk.walk.core.common.ModuleHandle;
import com.tapjoy.Tapjoy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager  extends BaseBridge  implements EventSink, ModuleHandle {
    /**
     * These public fields stay null until their getter first runs, so code that reads a field
     * directly instead of calling its getter can see null.
     */
    public AppUuidHolder configStore;
    public StoreHolder sessionStore;
    public SharedInstanceHolder eventLogger;
    public PreloadConfig analyticsClient;
    public ObjectPool cipherHelper;
    public ajBNyY adsLoader;

    /**
     * Synchronized on this instance, so two threads making the first call together still create
     * only one AppUuidHolder, and later calls return that same object. The other five getters
     * follow the same pattern with their own constructor argument.
     */
    public synchronized AppUuidHolder getConfigStore() {
        if (configStore == null) {
            configStore = new AppUuidHolder(3);
        }
        return configStore;
    }

    public synchronized StoreHolder getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new StoreHolder(7);
        }
        return sessionStore;
    }

    public synchronized SharedInstanceHolder getEventLogger() {
        if (eventLogger == null) {
            eventLogger = new SharedInstanceHolder(2);
        }
        return eventLogger;
    }

    public synchronized PreloadConfig getAnalyticsClient() {
        if (analyticsClient == null) {
            analyticsClient = new PreloadConfig(6);
        }
        return analyticsClient;
    }

    public synchronized ObjectPool getCipherHelper() {
        if (cipherHelper == null) {
            cipherHelper = new ObjectPool(4);
        }
        return cipherHelper;
    }

    public synchronized ajBNyY getAdsLoader() {
        if (adsLoader == null) {
            adsLoader = new ajBNyY(2);
        }
        return adsLoader;
    }

    @Override
    public void onResume(Activity activity) {
        // Each SDK is checked separately, so one that is not yet initialized does not stop the
        // others from receiving the event.
        if (OpenMediationState.isInitialized() && activity != null) {
            OmAds.onResume(activity);
        }

        if (activity != null && SdkState.initialized.get()) {
            IronSource.onResume(activity);
        }

        if (activity != null && AdSdkChecker.isSdkReady()) {
            AdTimingAds.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (OpenMediationState.isInitialized() && activity != null) {
            OmAds.onPause(activity);
        }

        if (activity != null && SdkState.initialized.get()) {
            IronSource.onPause(activity);
        }

        if (activity != null && AdSdkChecker.isSdkReady()) {
            AdTimingAds.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        // Only Tapjoy receives start and stop; the other SDKs get lifecycle calls from onResume
        // and onPause.
        if (TapjoyState.isInitialized() && activity != null) {
            Tapjoy.onActivityStop(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        if (TapjoyState.isInitialized() && activity != null) {
            Tapjoy.onActivityStart(activity);
        }
    }

    @Override
    public void onMessage(JsMessage jsMessage) {

    }

    /**
     * Maps a type code to one SDK's readiness check, and any code outside 1 to 7 returns false.
     * For example, isSdkReady(2) returns the IronSource flag, which is the same check onResume
     * makes before calling IronSource.onResume.
     */
    public boolean isSdkReady(int ad_type) {
        switch (ad_type) {
            case 1: // AdTiming
                return AdSdkChecker.isSdkReady();
            case 2: // IronSource
                return SdkState.initialized.get();
            case 3: // OpenMediation
                return OpenMediationState.isInitialized();
            case 4:
                return AdjoeChecker.isReady();
            case 5: // Tapjoy
                return TapjoyState.isInitialized();

            case 6: {
                return  OkSpinAvailability.isOkSpinReady();
            }
            case 7: {
                // The state is read under the shared read lock and compared after release, so the
                // result is true only when the value seen at that moment equals 3.
                ShareState.stateLock.readLock().lock();
                int state = ShareState.state;
                ShareState.stateLock.readLock().unlock();
                return state == 3;
            }
            default:
                return false;
        }
    }

    // Whether the task has a stage in the marked state (the check AdEventBridge makes as AdDispatcher.hasMarkedEntry)
    public static boolean hasEmptyEntry(RegistryItem item) {
        return AdDispatcher.hasMarkedEntry(item);
    }

    @Override
    public void warmUp() {
        Map<String, Object> payload = new HashMap<String, Object>();
        String val1 = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
        String val2 = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
        payload.put(val1, val2);
    }

    @Override
    public void reportEvent(String code, String extra) {
        // The extra value goes under a single decoded key, so after the put the map holds one
        // entry and the loop below decides whether anything is attached.
        Map<String, Object> extra_map = new HashMap<String, Object>();
        String exKey = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
        extra_map.put(exKey, extra);
        JSONObject data = null;
        try {
            data = new JSONObject();

            String codeKey = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            data.put(codeKey, code);
            String extrasKey = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            String extrasVal = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            data.put(extrasKey, extrasVal);

            if (!extra_map.isEmpty()) {
                JSONObject extra_json = new JSONObject();

                Set<Map.Entry<String, Object>> entrySet = extra_map.entrySet();
                for (Map.Entry<String, Object> entry : entrySet) {
                    // Entries with a null key or value are dropped, so when extra is null the
                    // extras object stays empty and is not put into data at all.
                    if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                        extra_json.put(entry.getKey(), entry.getValue());
                    }
                }

                if (extra_json.length() > 0) {
                    // XOR-decode the key for the extras object with a repeating mask
                    byte[] keyBytes = {};
                    // Each byte is XORed in place with the mask byte at j, and j wraps back to 0
                    // once it reaches the mask length; a three-byte input would use mask[0],
                    // mask[1], mask[0].
                    byte[] mask = {-10, -109};
                    int length = keyBytes.length;
                    int maskLength = mask.length;
                    int i = 0;
                    int j = 0;
                    while (i < length) {
                        if (j >= maskLength) {
                            j = 0;
                        }
                        keyBytes[i] ^= mask[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String params_key = new String(keyBytes, charset);
                    data.put(params_key, extra_json);
                }
            }
        } catch (JSONException e) {
            // On a JSON failure the error is reported with the caller's file and method name, and
            // data is reset so the report below receives null rather than a partly filled object.
            ErrorReporter.reportError(null, e.getMessage(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            data = null;
        }


       ErrorReporter.report(null, data);
    }

    @Override
    public String getName() {
        return Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
    }
}
