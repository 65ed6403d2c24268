/*
 * Polls rewards for one open offerwall: each state change that is not a skip starts a single
 * OkSpin reward query, and the loading flag stops a second one from going out while the first is
 * still marked as loading. The OfferWallRewardCallback built with this session receives the
 * result.
 */
package com.weldeza.ads;

import com.spin.ok.gp.OkSpin;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The rewards of an open OkSpin offerwall (OfferWallManager registers it while the wall is open): on each tick it
 * asks the SDK for the user's rewards once the previous query has answered; OfferWallRewardCallback passes the new
 * rewards to the offerwall's api.
 */
public class OfferWallSession implements BooleanCallback {
    // The tag its log lines go under
    public final String adSlot;
    public final String placementId;
    public final Object api;
    // Whether a query is on its way (AtomicBoolean)
    public final Object loading = new AtomicBoolean(false);
    // The rewards the SDK reported last (AtomicInteger)
    public final Object totalRewards = new AtomicInteger(0);

    public OfferWallSession(String placementId, OfferWallApi api) {
        this.adSlot = OfferWallManager.LOG_TAG;
        this.placementId = placementId;
        this.api = api;
    }

    @Override
    public void onStateChanged(boolean skip) {
        if (skip) {
            return;
        }
        // getAndSet returns the previous value, so when a query is already marked as out, this
        // call returns without sending another.
        if (((AtomicBoolean) loading).getAndSet(true)) {
            return;
        }
        OkSpin.queryRewards(new OfferWallRewardCallback(this));
    }
}
