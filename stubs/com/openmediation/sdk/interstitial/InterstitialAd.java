// Stand-in for the OpenMediation SDK (interstitial), which can't be had here. No network: loadAd makes the
// placement's ad ready at once and tells the listener; showAd shows it (no screen of its own here: it is shown and
// closed at once) and uses it up, or reports a failure when none is ready.
package com.openmediation.sdk.interstitial;

import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InterstitialAd {
    private static final Set<String> ready = ConcurrentHashMap.newKeySet();
    private static volatile InterstitialAdListener listener;

    public static void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public static void loadAd(String placementId) {
        ready.add(key(placementId));
        InterstitialAdListener l = listener;
        if (l != null) {
            l.onInterstitialAdAvailabilityChanged(true);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(key(placementId));
    }

    public static void showAd(String placementId) {
        InterstitialAdListener l = listener;
        Scene scene = new Scene(key(placementId));
        if (!ready.remove(key(placementId))) {
            if (l != null) {
                l.onInterstitialAdShowFailed(scene, new Error(0, "no ad ready"));
            }
            return;
        }
        if (l != null) {
            l.onInterstitialAdShowed(scene);
            l.onInterstitialAdClosed(scene);
            l.onInterstitialAdAvailabilityChanged(false);
        }
    }

    private static String key(String placementId) {
        return placementId == null ? "" : placementId;
    }
}
