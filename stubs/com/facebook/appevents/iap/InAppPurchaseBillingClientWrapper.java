// Stand-in for the Facebook SDK (in-app purchase logging), which can't be had here. hEIhrqqe is the deferred query of
// the purchase history that runs its follow-up when done; the stand-in has no billing client and no history, so the
// query is done at once.
package com.facebook.appevents.iap;

public final class InAppPurchaseBillingClientWrapper {

    public static void hEIhrqqe(InAppPurchaseBillingClientWrapper wrapper, Runnable followUp) {
        followUp.run();
    }
}
