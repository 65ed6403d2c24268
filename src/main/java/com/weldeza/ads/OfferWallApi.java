package com.weldeza.ads;

/**
 * An offerwall adapter as the reward watchers see it: they hand it the reward counted for a placement.
 */
public interface OfferWallApi {
    void grantReward(String placementId, int amount);
}
