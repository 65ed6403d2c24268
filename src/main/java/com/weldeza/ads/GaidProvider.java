/*
 * Caches the advertising id; getGaid never waits and returns whatever is cached at the time.
 */
package com.weldeza.ads;

import com.obvadex.oversea.gaid.DnGAIDUtils;
import com.obvadex.oversea.gaid.GaidListener;

/**
 * The device's advertising id (GAID) for the tracking addresses' __GAID__ macro. The first call starts the lookup
 * (DnGAIDUtils, in the background) and gives "" until it has answered.
 */
public class GaidProvider {

    private static final GaidProvider INSTANCE = new GaidProvider();

    /**
     * Volatile, so an id written on the lookup's thread is seen by callers on other threads.
     */
    private volatile String gaid = "";

    public static GaidProvider getInstance() {
        return INSTANCE;
    }

    public String getGaid() {
        // Every call that finds the id still empty starts a new lookup, so the next call after a
        // failure tries again. A null answer is ignored, which keeps gaid from ever being null.
        if (gaid.isEmpty()) {
            DnGAIDUtils.getInstance().getGaid(AdContext.getContext(), new GaidListener() {
                @Override
                public void obtainSuccess(String value) {
                    if (value != null) {
                        gaid = value;
                    }
                }

                @Override
                public void obtainFail(String message) {
                }
            });
        }
        return gaid;
    }
}
