// Stand-in for the AdTiming ads SDK, which can't be had here. The offerwall of each placement: it has offers once
// the SDK is started. showAd opens a ready placement's offerwall; the stand-in has no offers, so the visit ends at
// once (the app's listener overrides no callbacks, so there is nothing to tell it).
package com.adtbid.sdk.offerwall;

import android.util.Log;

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

    public static void showAd(String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        Log.d("AdTiming", "offerwall shown: " + placementId);
    }
}
