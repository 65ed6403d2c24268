package com.weldeza.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads a rewarded or interstitial ad, each paired with its matching handler type.
 */
public interface ScarAdLoader {

    /** The ads loaded so far, by their slot's ad unit id (AdLoadTask puts each in once it has loaded). */
    Map<String, Object> loadedAds = new HashMap<>();

    void loadRewardedAd(Context context, AdInfo3 adInfo, ScarRewardedAdHandler scarRewardedAdHandler);
    void loadInterstitialAd(Context context, AdInfo3 adInfo, ScarInterstitialAdHandler scarInterstitialAdHandler);
}
