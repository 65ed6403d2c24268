// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (play-services-ads, which can't be had here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
