/*
 * Runnable that holds an Ad, a callback and an action code, and on run passes the ad and callback
 * to one of two static methods on b.
 */
package com.weldeza.ads;

import com.chartboost.heliumsdk.domain.Ad;

public final class AdActionTask implements Runnable {
    public final int action;
    public final Ad ad;
    public final com.chartboost.heliumsdk.impl.e callback;

    public AdActionTask(Ad ad, com.chartboost.heliumsdk.impl.e callback, int i) {
        this.action = i;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only 0 picks b.b; every other value, negative ones included, goes to b.a.
        switch (this.action) {
            case 0:
                com.chartboost.heliumsdk.impl.b.b(this.ad, this.callback);
                return;
            default:
                com.chartboost.heliumsdk.impl.b.a(this.ad, this.callback);
                return;
        }
    }
}
