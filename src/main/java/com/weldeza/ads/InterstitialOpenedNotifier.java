/*
 * Runnable that reports an interstitial as opened to its listener, unless
 * AdFeatureFlags.currentActivity is an AdColonyInterstitialActivity.
 */
package com.weldeza.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;

public class InterstitialOpenedNotifier implements Runnable {
    public final AdColonyInterstitial interstitial;

    public InterstitialOpenedNotifier(AdColonyInterstitial ad) {
        this.interstitial = ad;
    }

    @Override
    public void run() {
        // Skipped while the current activity is AdColony's own interstitial activity
        if (!(AdFeatureFlags.currentActivity instanceof AdColonyInterstitialActivity)) {
            InterstitialListener listener = this.interstitial.hEIhrqqe;
            // When no listener is set, nothing is reported.
            if (listener != null) {
                listener.onOpened(this.interstitial);
            }
        }
    }
}
