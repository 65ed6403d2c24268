/*
 * Acts as the mediation controller for banners. One dispatcher BannerAdListener receives every
 * placement's callbacks, records which placements have a loaded banner, and passes successes and
 * failures to the current AdListener. onProgress swaps that listener for later callbacks, and
 * onResult replays the placements loaded so far to a given listener. SDK callback threads and
 * callers share the loaded set, and every access to it holds the instance's monitor.
 */
package com.weldeza.ads;

import android.text.TextUtils;
import android.view.View;

import com.app.walk.core.util.AdListener;
import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.utils.error.Error;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The mediation SDK's controller (handler key 3): it keeps the banner ads by placement and passes their callbacks to
 * its listener.
 */
public class AdControllerImpl extends AdController {

    public static final String tag = "MediationAdController";

    /** The banner ad of each placement. */
    public final Map<String, BannerAd> bannerAds = new HashMap<>();

    /** The placements whose banner has loaded. */
    private final Set<String> loaded = new LinkedHashSet<>();

    /**
     * Volatile, so callbacks on SDK threads see a listener that onProgress has swapped in. Each
     * callback copies the listener to a local first, so a swap between the null check and the call
     * cannot reach a null.
     */
    private volatile AdListener listener;

    /** Receives the banner callbacks of every placement. */
    public final BannerAdListener dispatcher = new BannerAdListener() {
        @Override
        public void onBannerAdLoaded(String placementId, View view) {
            // Holds the controller's monitor, the same one onResult takes when it copies the set.
            synchronized (AdControllerImpl.this) {
                loaded.add(placementId);
            }
            AdListener l = listener;
            if (l != null) {
                l.onAdLoaded(placementId);
            }
        }

        @Override
        public void onBannerAdLoadFailed(String placementId, Error error) {
            synchronized (AdControllerImpl.this) {
                // A failed load removes the placement, so a later onResult no longer reports a
                // banner that loaded earlier for it.
                loaded.remove(placementId);
            }
            AdListener l = listener;
            if (l != null) {
                l.onAdFailed(placementId, String.valueOf(error));
            }
        }

        // Clicks are ignored and the listener is not told about them.
        @Override
        public void onBannerAdClicked(String placementId) {
        }
    };

    public AdControllerImpl(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canShow(int adType, String placementId) {
        // Ignores both the ad type and whether a banner has loaded: any non-empty placement id
        // counts.
        return !TextUtils.isEmpty(placementId);
    }

    @Override
    public void onProgress(AdListener listener) {
        // Replaces the listener passed to the constructor; from now on, load callbacks go only to
        // this one.
        this.listener = listener;
    }

    @Override
    public void onResult(AdListener listener) {
        String[] placements;
        // Copies the set under the lock and calls the listener outside it, so the listener never
        // runs while holding the monitor and the loop never meets concurrent changes.
        synchronized (this) {
            placements = loaded.toArray(new String[0]);
        }
        // Replays placements in the order they first loaded, as the LinkedHashSet keeps them; an
        // empty set makes no calls.
        for (String placementId : placements) {
            listener.onAdLoaded(placementId);
        }
    }
}
