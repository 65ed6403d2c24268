// Stand-in for Facebook Audience Network, which can't be had here. What a rewarded video reports besides an ad's events: completed (reward earned) and closed.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
