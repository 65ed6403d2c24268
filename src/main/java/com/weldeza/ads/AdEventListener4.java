/*
 * Callback set for ad show, show failure, click, close and readiness events.
 */
package com.weldeza.ads;

public interface AdEventListener4 {
    void onAdShowed(AdError3 error);
    void onAdShowFailed(AdError3 error);
    void onAdClicked(AdError3 error);
    void onAdClosed(AdError3 error);
    void onAdReady(boolean ready);
}
