// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A rewarded placement, its listener and keywords.
package com.chartboost.heliumsdk.ad;

import com.chartboost.heliumsdk.domain.Keywords;

public class HeliumRewardedAd implements HeliumAd {
    public final String placementName;
    public final HeliumRewardedAdListener heliumRewardedAdListener;
    public final Keywords keywords = new Keywords();

    /** Custom data for the publisher's reward callback; nothing sets it here. */
    public String customData;

    public String getCustomData() {
        return customData;
    }

    public HeliumRewardedAd(String placementName, HeliumRewardedAdListener listener) {
        this.placementName = placementName;
        this.heliumRewardedAdListener = listener;
    }

    @Override
    public int getAdType() {
        return 1;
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
