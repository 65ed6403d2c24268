/*
 * Bridges Google Mobile Ads interstitial load callbacks to a ScarInterstitialAd, its SCAR event
 * handler and the optional load listener. On success the ad is stored before anyone is told, so a
 * listener can show it at once.
 */
package com.weldeza.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * The load result of a ScarInterstitialAd: a loaded interstitial is kept on the ad, the SCAR handler hears of it and
 * then the load listener that AdLoader.load set; a failure goes to the SCAR handler only.
 */
public class ScarInterstitialListener extends BaseAdWrapper {
    public final ScarInterstitialAdHandler eventHandler;
    public final ScarInterstitialAd scarAd;

    public ScarInterstitialListener(ScarInterstitialAdHandler eventHandler, ScarInterstitialAd scarAd) {
        this.eventHandler = eventHandler;
        this.scarAd = scarAd;
    }

    /**
     * Its methods read eventHandler and scarAd only when called, after the constructor has set
     * them.
     */
    public final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            scarAd.ad = interstitialAd;
            eventHandler.onAdLoaded();
            // loadListener comes from BaseAdWrapper and may be unset; the cast expects an
            // AdLoadListener when it is set.
            AdLoadListener listener = (AdLoadListener) loadListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The error's code and its toString text are the handler's two arguments.
            eventHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
    };
}
