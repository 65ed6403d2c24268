// Stand-in for the Unity Ads SCAR handler of an interstitial ad's events, a library that can't be had here. The real
// handler passes each event on to the Unity Ads web app, which isn't here either, so each event ends here. Called
// members only (ScarInterstitialListener's load events).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }
}
