// Stand-in for the Unity Ads SCAR handler of a rewarded ad's events, a library that can't be had here. The real handler
// passes each event on to the Unity Ads web app, which isn't here either, so each event ends here. Called members only.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToShow(int code, String message) {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onUserEarnedReward() {
    }
}
