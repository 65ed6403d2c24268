/*
 * A callback interface with no default methods: an implementer must provide all ten methods, even
 * the ones it ignores.
 */
package com.weldeza.ads;

/**
 * Listener of an ad controller's load: the ad SDK's start-up result and whether an ad is ready; and of the shown
 * ad's events, each with its payload (the placement id, and for a failed show the error message).
 */
public interface AdEventListener3 {
    void onInitSuccess();

    void onInitError(String errorMessage);

    /**
     * Takes a flag rather than an event, so it can report that no ad is ready as well as that one
     * is.
     */
    void onAdReady(boolean ready);

    void onAdShowed(AdEvent event);

    void onAdShowFailed(AdEvent event);

    void onAdClicked(AdEvent event);

    void onAdClosed(AdEvent event);

    void onRewardVideoStarted(AdEvent event);

    void onRewardVideoCompleted(AdEvent event);

    void onUserRewarded(AdEvent event);
}
