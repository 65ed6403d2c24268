/*
 * Adapts OpenMediation rewarded video to the AdController contract. init starts OpenMediation and
 * fans its success or failure out to every registered AdEventListener3. On the first accepted
 * addListener, one RewardedVideoBridge is created and registered with RewardedVideoAd. Application
 * listeners are kept in the bridge's listeners list, and removeListener takes them out again.
 * Changes to the bridge and its list happen under lock, and canShow reports true only when
 * OpenMediation is initialised and an ad is ready.
 */
package com.weldeza.ads;

import android.content.Context;

import com.openmediation.sdk.video.RewardedVideoAd;

import java.nio.charset.StandardCharsets;
import java.util.List;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class RewardedVideoAdapter extends AdController {

    /**
     * Decoded once when the class loads, and used as the tag for this adapter's debug logs.
     */
    public static final String TAG = Decoders.ByteCodec.xorDecode(new byte[]{-58, -93, -37, -117, -2, -113, -5, -118, -33, -121, -19, -117, -26, -81, -19}, new byte[]{-119, -18});

    public RewardedVideoBridge listener;
    /**
     * Guards the lazy creation of listener and the changes made to its list by addListener and
     * removeListener.
     */
    public Object lock = new Object();

    public RewardedVideoAdapter(RequestConfig unitConfig, EventSink videoAdCallBack) {
        super(unitConfig, videoAdCallBack);
    }

    @Override
    public void init(Context context) {
        OpenMediationState.init(config, new InitCallback2() {
            @Override
            public void onSuccess() {
                // If no bridge exists yet, nobody is notified. Iterating a copy lets listeners be
                // added or removed during the callbacks without disturbing the loop.
                if (listener != null) {
                    List<AdEventListener3> adEventListeners = listener.listeners.copyList();
                    if (!CollectionUtil.isEmpty(adEventListeners)) {
                        for (AdEventListener3 adEventListener : adEventListeners) {
                            adEventListener.onInitSuccess();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (listener != null) {
                    List<AdEventListener3> adEventListeners = listener.listeners.copyList();
                    if (!CollectionUtil.isEmpty(adEventListeners)) {
                        for (AdEventListener3 adEventListener : adEventListeners) {
                            adEventListener.onInitError(errMsg);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean canShow(int adType, String placementId) {
        if (!OpenMediationState.isInitialized()) {
            return false;
        }
        return RewardedVideoAd.isReady();
    }


    @Override
    public void addListener(AdEventListener3 callback) {
        synchronized (lock) {
            // Because the parameter is already typed AdEventListener3, the instanceof test only
            // rejects null. When OpenMediation is not enabled, nothing is registered.
            if (!OpenMediationState.isEnabled() || !(callback instanceof AdEventListener3)) {
                return;
            }
            // The bridge is registered with RewardedVideoAd only once, and later calls only extend
            // its list.
            if (listener == null) {
                listener = new RewardedVideoBridge();
                RewardedVideoAd.addAdListener(listener);
            }
            AdEventListener3 adEventListener = callback;
            // The contains2 check skips a listener that is already registered, so each one appears
            // in the list at most once.
            if (adEventListener != null && !listener.listeners.contains2(adEventListener)) {
                listener.listeners.addOrReplace(adEventListener);
            }
            byte[] bytes = {-17, 94, -22, 120, -38, 123, -22, 118, -25, 73, -6, 95, -32, 95, -4, 22, -82};
            byte[] keys = {-114, 58};
            // The log prefix is XOR-decoded with the key cycling over its two bytes, and the
            // current listener count is appended.
            for (int i = 0, k = 0; i < bytes.length; i++, k++) {
                if (k >= keys.length) {
                    k = 0;
                }
                bytes[i] ^= keys[k];
            }
            LogImp.logDebug(TAG, new String(bytes, StandardCharsets.UTF_8) + listener.listeners.size(), false);
        }
    }

    @Override
    public void removeListener(AdEventListener3 callback) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
            // A null callback does nothing. Removing an unregistered listener changes nothing but
            // is still logged, and the bridge stays registered even when its list becomes empty.
            if (callback instanceof AdEventListener3) {
                listener.listeners.remove2(callback);
                byte[] bytes = {-77, 65, -84, 75, -73, 65, -125, 112, -128, 64, -115, 77, -78, 80, -92, 74, -92, 86, -19,
                        4};
                byte[] keys = {-63, 36};
                for (int i = 0, k = 0; i < 20; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    bytes[i] ^= keys[k];
                }
                LogImp.logDebug(TAG, new String(bytes, StandardCharsets.UTF_8) + listener.listeners.size(), false);
            }
        }
    }

}
