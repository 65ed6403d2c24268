/*
 * One mutable slot for a loaded RewardedAd, null until a load stores one.
 */
package com.weldeza.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Holds the rewarded ad that RewardedAdWrapper's load stored, until it is shown.
 */
public class AdHolder {
    public RewardedAd rewardedAd;
}
