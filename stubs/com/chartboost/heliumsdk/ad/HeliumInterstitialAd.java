// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A interstitial placement, its listener and keywords.
package com.chartboost.heliumsdk.ad;

import com.chartboost.heliumsdk.domain.Keywords;

public class HeliumInterstitialAd implements HeliumAd {
    public final String placementName;
    public final HeliumInterstitialAdListener heliumInterstitialAdListener;
    public final Keywords keywords = new Keywords();

    public HeliumInterstitialAd(String placementName, HeliumInterstitialAdListener listener) {
        this.placementName = placementName;
        this.heliumInterstitialAdListener = listener;
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public String getPlacementName() {
        return placementName;
    }

    @Override
    public Keywords getKeywords() {
        return keywords;
    }
}
