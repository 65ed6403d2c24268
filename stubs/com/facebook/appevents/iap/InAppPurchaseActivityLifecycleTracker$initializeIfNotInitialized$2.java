// Stand-in for the Facebook SDK (in-app purchase tracking), which can't be had here. hEIhrqqe is the tracker's
// start-up step; no purchases are tracked here, so it has nothing to start.
package com.facebook.appevents.iap;

public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    private InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2() {
    }

    public static void hEIhrqqe() {
    }
}
