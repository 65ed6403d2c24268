/*
 * A one-method interface; implementations clear their tracked ad in reset.
 */
package com.app.walk.ads.util;

/**
 * Keeps which ad is being shown; reset when the ad is dismissed.
 */
public interface AdStateTracker {
    void reset();
}
