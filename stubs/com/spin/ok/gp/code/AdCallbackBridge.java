// Stand-in for the OkSpin SDK's internals, a library that can't be had here: the steps that tell an ad's events for a
// placement. The stand-in shows no such ads, so no listener waits on them. Only the members the app calls.
package com.spin.ok.gp.code;

public final class AdCallbackBridge {
    private AdCallbackBridge() {
    }

    public static void onAdLoaded(String placement) {
    }

    public static void onAdLoadFailed(String placement) {
    }

    public static void onAdShown(String placement) {
    }

    public static void onAdClicked(String placement) {
    }

    public static void onAdClosed(String placement) {
    }

    public static void onAdRewarded(String placement) {
    }

    public static void onAdShowFailed(String placement) {
    }

    public static void onAdCompleted(String placement) {
    }
}
