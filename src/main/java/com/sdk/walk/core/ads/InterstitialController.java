package com.sdk.walk.core.ads;

import android.content.Context;

import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.weldeza.ads.AdController;
import com.weldeza.ads.AdError3;
import com.weldeza.ads.AdEventListener4;
import com.weldeza.ads.EventSink;
import com.weldeza.ads.RequestConfig;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The interstitial controller of OpenMediation (kept in InterstitialRegistry under key 3): loads the placement of
 * its config, says whether it is ready and reports the ad's events to its callback (the interstitial's host).
 * eventSink, when set, is told each show.
 */
public class InterstitialController extends AdController {
    public static final String logTag = "InterstitialController";

    public final RequestConfig config;
    public EventSink eventSink;

    private final InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdAvailabilityChanged(boolean available) {
            AdEventListener4 host = callback;
            if (host != null) {
                host.onAdReady(available);
            }
        }

        @Override
        public void onInterstitialAdShowed(String placementId) {
            AdEventListener4 host = callback;
            if (host != null) {
                host.onAdShowed(error(placementId, null));
            }
        }

        @Override
        public void onInterstitialAdShowFailed(String placementId, String message) {
            AdEventListener4 host = callback;
            if (host != null) {
                host.onAdShowFailed(error(placementId, message));
            }
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            AdEventListener4 host = callback;
            if (host != null) {
                host.onAdClicked(error(placementId, null));
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            AdEventListener4 host = callback;
            if (host != null) {
                host.onAdClosed(error(placementId, null));
            }
        }
    };

    public InterstitialController(RequestConfig config) {
        this.config = config;
    }

    @Override
    public void loadAd(Context context) {
        LogImp.logDebug(logTag, "loadAd, " + config.slotId, false);
        InterstitialAd.setAdListener(adListener);
        InterstitialAd.loadAd(config.slotId);
    }

    @Override
    public boolean canShow(int typeId, String placementId) {
        return InterstitialAd.isReady(config.slotId);
    }

    private static AdError3 error(String placementId, String message) {
        AdError3 error = new AdError3();
        error.placementId = placementId;
        error.message = message;
        return error;
    }
}
