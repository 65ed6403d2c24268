/*
 * One callback, handed the AdColony interstitial that opened.
 */
package com.weldeza.ads;

import com.adcolony.sdk.AdColonyInterstitial;

/**
 * Hears an AdColony interstitial's events (InterstitialOpenedNotifier tells it the ad opened).
 */
public interface InterstitialListener {
    void onOpened(AdColonyInterstitial ad);
}
