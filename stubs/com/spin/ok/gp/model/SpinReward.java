// Stand-in for the OkSpin SDK, which can't be had here. The rewards the user has earned on the offerwall.
package com.spin.ok.gp.model;

public class SpinReward {
    private final int offerWallTotalRewards;

    public SpinReward(int offerWallTotalRewards) {
        this.offerWallTotalRewards = offerWallTotalRewards;
    }

    public int getOfferWallTotalRewards() {
        return offerWallTotalRewards;
    }
}
