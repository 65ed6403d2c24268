// Stand-in for the AdColony SDK's interstitial ad, which can't be had here: the listener attached to it (hEIhrqqe),
// which InterstitialOpenedNotifier tells that the ad opened.
package com.adcolony.sdk;

import com.weldeza.ads.InterstitialListener;

public class AdColonyInterstitial {
    public InterstitialListener hEIhrqqe;
}
