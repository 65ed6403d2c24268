/*
 * Wraps one banner-ad callback so it can run later as a Runnable. The listener, ad and event type
 * are captured when the object is built, and run() uses the event type to pick the static helper
 * that receives the listener and ad.
 */
package com.weldeza.ads;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.ad.HeliumAd;
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener;

public final class AdEventRunnable implements Runnable {
    public final int eventType;
    public final HeliumBannerAdListener listener;
    public final HeliumAd ad;

    public AdEventRunnable(HeliumBannerAdListener listener, HeliumAd ad, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.ad = ad;
    }

    public final void run() {
        // Types 0, 1 and 2 go to the three HeliumSdk helpers, and 3 goes to impl.b.b. Every other
        // value, including negatives, falls to impl.b.a.
        switch(this.eventType) {
            case 0:
                HeliumSdk.a(this.listener, this.ad);
                break;
            case 1:
                HeliumSdk.b(this.listener, this.ad);
                break;
            case 2:
                HeliumSdk.c(this.listener, this.ad);
                break;
            case 3:
                com.chartboost.heliumsdk.impl.b.b(this.listener, this.ad);
                break;
            default:
                com.chartboost.heliumsdk.impl.b.a(this.listener, this.ad);
        }
    }
}
