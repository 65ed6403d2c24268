// Stand-in for the adjoe SDK, which can't be had here. The user's reward total as the SDK reports it.
package io.adjoe.sdk;

public class AdjoeRewardResponse {
    private final int reward;

    public AdjoeRewardResponse(int reward) {
        this.reward = reward;
    }

    public int getReward() {
        return reward;
    }
}
