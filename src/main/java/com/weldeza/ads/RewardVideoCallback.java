/*
 * Seven ad events each carry an AdError3; onAdReady carries only whether an ad is ready to show.
 */
package com.weldeza.ads;

/**
 * The reward video events that RewardVideoAdBridge passes on to its listener.
 */
public interface RewardVideoCallback {
    void onAdClicked(AdError3 adError);

    void onAdClosed(AdError3 adError);

    void onAdShowFailed(AdError3 adError);

    void onAdShowed(AdError3 adError);

    void onRewardVideoCompleted(AdError3 adError);

    void onRewardVideoStarted(AdError3 adError);

    void onUserRewarded(AdError3 adError);

    void onAdReady(boolean ready);
}
