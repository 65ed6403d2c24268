/*
 * Both outcomes first set AdSdkChecker.initialized back to false and then pass kind 1, the user id
 * and the adapter's InitCallback2 to AdHelper2; onError also passes the SDK's message. The flag is
 * already false by the time the outcome is handed on.
 */
package com.main.walk.sdk.ads;

import com.adtbid.sdk.InitCallback;
import com.weldeza.ads.AdHelper2;
import com.weldeza.ads.AdSdkChecker;
import com.weldeza.ads.InitCallback2;

/**
 * Told how starting the AdTiming SDK ended (OfferWallAdapter): frees the start guard, reports the outcome for the
 * user and passes it to the adapter's callback.
 */
public class TimingInitCallback implements InitCallback {
    public final String userId;
    public final InitCallback2 callback;

    public TimingInitCallback(String userId, InitCallback2 callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        AdSdkChecker.initialized.set(false);
        AdHelper2.reportFailure(1, userId, callback);
    }

    @Override
    public void onError(String message) {
        AdSdkChecker.initialized.set(false);
        AdHelper2.reportErrorAndNotify(1, userId, callback, message);
    }
}
