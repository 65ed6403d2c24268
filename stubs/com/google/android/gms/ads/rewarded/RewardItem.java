// Stand-in for Google Mobile Ads' RewardItem (play-services-ads, which can't be had here): the reward a rewarded ad
// grants. The app reads none of its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
