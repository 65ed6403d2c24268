// Stand-in for the OpenMediation SDK (interstitial listener), which can't be had here.
package com.openmediation.sdk.interstitial;

public interface InterstitialAdListener {
    void onInterstitialAdAvailabilityChanged(boolean available);

    void onInterstitialAdShowed(String placementId);

    void onInterstitialAdShowFailed(String placementId, String message);

    void onInterstitialAdClicked(String placementId);

    void onInterstitialAdClosed(String placementId);
}
