package com.weldeza.ads;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads a rewarded or interstitial ad, each paired with its matching handler type.
 */
public interface ScarAdLoader {

    void loadRewardedAd(Context context, AdInfo3 adInfo, ScarRewardedAdHandler scarRewardedAdHandler);
    void loadInterstitialAd(Context context, AdInfo3 adInfo, ScarInterstitialAdHandler scarInterstitialAdHandler);
}
