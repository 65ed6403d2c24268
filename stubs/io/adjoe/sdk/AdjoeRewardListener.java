// Stand-in for the adjoe SDK, which can't be had here. The answer to a rewards request.
package io.adjoe.sdk;

public interface AdjoeRewardListener {
    void onUserReceivesReward(AdjoeRewardResponse response);

    void onReceivingRewardFailed(Exception error);
}
