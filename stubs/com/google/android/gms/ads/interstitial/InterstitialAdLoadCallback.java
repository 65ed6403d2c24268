// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads, which can't be had here): the outcome
// of an interstitial ad's load, each doing nothing unless a subclass overrides it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
