/*
 * Loads and shows a Google Mobile Ads interstitial for the ad unit in slotConfig. Load results go
 * through the ScarInterstitialListener created in the constructor, and show reports a not-loaded
 * error while ad is still null.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class ScarInterstitialAd extends AdLoader<InterstitialAd> {

    public ScarInterstitialAd(Context context, QueryInfoEntry slotConfig, AdInfo3 adInfo, ErrorHandler errorListener, ScarInterstitialAdHandler eventHandler) {
        super(context, adInfo, slotConfig,  errorListener);
        adResult = new ScarInterstitialListener(eventHandler, this);
    }

    @Override
    public void doLoad(AdRequest request, final AdLoadListener listener) {
        // The cast relies on the constructor having set adResult to a ScarInterstitialListener,
        // whose adLoadCallback receives the outcome.
        InterstitialAd.load(context, slotConfig.adUnitId, request, ((ScarInterstitialListener)adResult).adLoadCallback);
    }

    @Override
    public void show(Activity activity) {
        if(ad != null) {
            ad.show(activity);
        } else {
            errorListener.handleError(AdErrors.notLoaded(slotConfig));
        }
    }
}
