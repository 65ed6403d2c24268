// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads, which can't be had here): the outcome of
// a rewarded ad's load, each doing nothing unless a subclass overrides it.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
