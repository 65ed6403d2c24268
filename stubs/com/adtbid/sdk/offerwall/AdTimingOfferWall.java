// Stand-in for the AdTiming ads SDK, which can't be had here. The offerwall of each placement: it has offers once
// the SDK is started.
package com.adtbid.sdk.offerwall;

import com.adtbid.sdk.AdTimingAds;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdTimingOfferWall {
    private static final Map<String, OfferWallListener> listeners = new ConcurrentHashMap<>();

    public static void setAdListener(String placementId, OfferWallListener listener) {
        if (placementId == null || listener == null) {
            return;
        }
        listeners.put(placementId, listener);
    }

    public static boolean isReady(String placementId) {
        return AdTimingAds.isInit() && placementId != null;
    }
}
