// Stand-in for the Facebook SDK (in-app purchase auto-logging), which can't be had here. MoCLuCHt is its start-up
// step; no purchases are logged here, so it has nothing to start.
package com.facebook.appevents.iap;

public final class InAppPurchaseAutoLogger {
    private InAppPurchaseAutoLogger() {
    }

    public static void MoCLuCHt() {
    }
}
