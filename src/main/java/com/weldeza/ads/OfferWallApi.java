/*
 * A callback interface whose implementations are handed a placement id and a reward count to
 * credit.
 */
package com.weldeza.ads;

/**
 * An offerwall that credits the user: told the credits earned on a placement.
 */
public interface OfferWallApi {
    void grantReward(String placementId, int rewards);
}
