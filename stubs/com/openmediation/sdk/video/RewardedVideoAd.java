// Stand-in for the OpenMediation SDK (reward video), which can't be had here. No network: loadAd makes an ad ready
// at once; showAd uses it up (the next one has to be loaded). setExtId keeps the extra id that the reward of the
// placement carries.
package com.openmediation.sdk.video;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedVideoAd {
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    private static final Map<String, String> extIds = new ConcurrentHashMap<>();

    public static void loadAd(String placementId) {
        ready.set(true);
    }

    public static boolean isReady(String placementId) {
        return ready.get();
    }

    public static void setExtId(String placementId, String extId) {
        extIds.put(placementId == null ? "" : placementId, extId);
    }

    public static void showAd(String placementId) {
        ready.set(false);
    }
}
