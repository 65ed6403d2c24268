/*
 * A process-wide flag, volatile so that a change on one thread is seen by isBusy on others; it is
 * false until set.
 */
package com.weldeza.ads;

/**
 * Whether the push token is sent at once (RewardFactory.setSavedValue): while busy a new token goes straight to the
 * token request (AdRequestHelper.requestAd), otherwise it is kept.
 */
public class RequestGuard {

    public static volatile boolean busy;

    public static boolean isBusy() {
        return busy;
    }
}
