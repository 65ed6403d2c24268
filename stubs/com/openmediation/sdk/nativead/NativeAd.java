// Stand-in for the OpenMediation SDK (native ads), which can't be had here. No network: loadAd reports a loaded ad
// (placeholder texts naming the placement) to the placement's listeners at once; a placement without an id fails.
package com.openmediation.sdk.nativead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd {

    private static final Map<String, List<NativeAdListener>> listeners = new HashMap<>();
    private static final Map<String, int[]> displayParams = new HashMap<>();

    public static synchronized void addAdListener(String placementId, NativeAdListener listener) {
        List<NativeAdListener> list = listeners.get(placementId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(placementId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static synchronized void removeAdListener(String placementId, NativeAdListener listener) {
        List<NativeAdListener> list = listeners.get(placementId);
        if (list != null) {
            list.remove(listener);
        }
    }

    public static synchronized void setDisplayParams(String placementId, int width, int height) {
        displayParams.put(placementId, new int[]{width, height});
    }

    public static void loadAd(String placementId) {
        List<NativeAdListener> copy;
        synchronized (NativeAd.class) {
            List<NativeAdListener> list = listeners.get(placementId);
            copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        if (placementId == null || placementId.isEmpty()) {
            for (NativeAdListener l : copy) {
                l.onNativeAdLoadFailed(placementId, "no placement id");
            }
            return;
        }
        AdInfo info = new AdInfo();
        info.title = "Ad " + placementId;
        info.desc = "Sponsored";
        info.callToActionText = "Open";
        for (NativeAdListener l : copy) {
            l.onNativeAdLoaded(placementId, info);
        }
    }
}
