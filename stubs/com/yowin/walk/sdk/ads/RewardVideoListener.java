// Stand-in for the YoWin ad SDK, which can't be had here: its reward video callbacks.
package com.yowin.walk.sdk.ads;

public interface RewardVideoListener {
    /** An ad is at hand for the placement; isCache tells whether it was one loaded before. */
    void onAdReady(boolean isCache);

    void onAdShowed(String placementId);

    void onAdShowFailed(String placementId, String errorMessage);

    void onRewardVideoStarted(String placementId);

    void onRewardVideoCompleted(String placementId);

    void onUserRewarded(String placementId);

    void onAdClicked(String placementId);

    void onAdClosed(String placementId);
}
