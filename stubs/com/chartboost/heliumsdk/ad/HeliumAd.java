// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A Helium ad of any format (the banner is
// one).
package com.chartboost.heliumsdk.ad;

import com.chartboost.heliumsdk.domain.Keywords;

public interface HeliumAd {
    /** 0 interstitial, 1 rewarded, 2 banner. */
    int getAdType();

    String getPlacementName();

    Keywords getKeywords();
}
