package com.weldeza.ads;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.ad.HeliumAd;

public final class HeliumAdTask implements Runnable {
    public final int kind;
    public final HeliumAd ad;

    public HeliumAdTask(HeliumAd ad, int kind) {
        switch (this.kind = kind) {
            default:
                this.ad = ad;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HeliumSdk.b(ad);
                break;
            case 1:
                HeliumSdk.a(ad);
                break;
            case 2:
                HeliumSdk.d(ad);
                break;
            case 3:
                HeliumSdk.c(ad);
                break;
            case 4:
                HeliumSdk.f(ad);
                break;
            case 5:
                HeliumSdk.e(ad);
                break;
            case 6:
                com.chartboost.heliumsdk.impl.b.h(ad);
                break;
            case 7:
                com.chartboost.heliumsdk.impl.b.g(ad);
                break;
            case 8:
                com.chartboost.heliumsdk.impl.b.d(ad);
                break;
            default:
                com.chartboost.heliumsdk.impl.b.c(ad);
        }
    }

}
