// Stand-in for the OpenMediation SDK (native ads), which can't be had here. No network: loadAd reports a loaded ad
// (placeholder texts naming the placement) to the placement's listeners at once; a placement without an id fails.
// registerNativeAdView shows the ad in its view: the listeners hear an impression, and a click on the view (or its
// call-to-action view) is reported as a click.
package com.openmediation.sdk.nativead;

import android.view.View;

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

    public static void registerNativeAdView(final String placementId, NativeAdView adView, final AdInfo info) {
        if (adView == null || info == null) {
            return;
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (NativeAdListener l : listenersOf(placementId)) {
                    l.onNativeAdClicked(placementId, info);
                }
            }
        };
        adView.setOnClickListener(click);
        if (adView.getCallToActionView() != null) {
            adView.getCallToActionView().setOnClickListener(click);
        }
        for (NativeAdListener l : listenersOf(placementId)) {
            l.onNativeAdImpression(placementId, info);
        }
    }

    private static synchronized List<NativeAdListener> listenersOf(String placementId) {
        List<NativeAdListener> list = listeners.get(placementId);
        return list == null ? new ArrayList<NativeAdListener>() : new ArrayList<>(list);
    }
}
