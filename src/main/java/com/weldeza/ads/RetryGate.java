/*
 * Gates attempts with atomic flags and counters. These are stored in Object-typed fields and cast
 * back to AtomicBoolean or AtomicInteger wherever they are used.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryGate {
    public String tag;
    public Object api;
    public Object counter;
    public Object firstAttempt;
    public Object attemptCount;
    public Object stopped;

    public RetryGate(String str, OfferWallApi offerWallApi) {
        this.firstAttempt = new AtomicBoolean(true);
        this.stopped = new AtomicBoolean(false);
        this.attemptCount = new AtomicInteger(0);
        this.counter = new AtomicInteger();
        this.tag = str;
        this.api = offerWallApi;
    }

    // The first call always passes; later calls pass once 30 attempts are counted, unless stopped.
    public boolean shouldAttempt() {
        if (((AtomicBoolean) this.firstAttempt).get()) {
            ((AtomicBoolean) this.firstAttempt).set(false);
            return true;
        }
        if (((AtomicBoolean) this.stopped).get()) {
            return false;
        }
        // Example: after the free first call, calls 2 to 30 return false, and call 31 and every
        // call after it return true, since the count only grows. While stopped is true, calls
        // return false without being counted.
        return ((AtomicInteger) this.attemptCount).addAndGet(1) >= 30;
    }
}
