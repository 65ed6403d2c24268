// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. What a interstitial placement reports (error null on success).
package com.chartboost.heliumsdk.ad;

import java.util.HashMap;

public interface HeliumInterstitialAdListener {
    void didCache(String placementName, HeliumAdError error);
    void didShow(String placementName, HeliumAdError error);
    void didClick(String placementName, HeliumAdError error);
    void didClose(String placementName, HeliumAdError error);
    void didReceiveWinningBid(String placementName, HashMap<String, String> bidInfo);
}
