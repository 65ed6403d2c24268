// Stand-in for the OpenMediation SDK (reward video), which can't be had here. No network: loadAd makes an ad ready
// at once; showAd uses it up (the next one has to be loaded). setExtId keeps the extra id that the reward of the
// placement carries. Listeners added with addAdListener hear each change of availability.
package com.openmediation.sdk.video;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedVideoAd {
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    private static final Map<String, String> extIds = new ConcurrentHashMap<>();
    private static final List<RewardedVideoListener> listeners = new CopyOnWriteArrayList<>();

    public static void addAdListener(RewardedVideoListener listener) {
        listeners.add(listener);
    }

    public static void loadAd(String placementId) {
        setReady(true);
    }

    public static boolean isReady(String placementId) {
        return ready.get();
    }

    /** Whether an ad of the default placement is ready. */
    public static boolean isReady() {
        return ready.get();
    }

    public static void setExtId(String placementId, String extId) {
        extIds.put(placementId == null ? "" : placementId, extId);
    }

    /**
     * Only clears the ready flag: listeners hear no show, close or reward event, which the
     * OpenMediation SDK reports as the video plays.
     */
    public static void showAd(String placementId) {
        setReady(false);
    }

    private static void setReady(boolean available) {
        if (ready.getAndSet(available) != available) {
            for (RewardedVideoListener listener : listeners) {
                listener.onRewardedVideoAvailabilityChanged(available);
            }
        }
    }
}
