package com.weldeza.ads;

/**
 * The material (creative) of a loaded ad, as the ad SDK's events carry it: an ad as the SDK passes it around.
 */
public class AdMaterial extends AdModel {

    /** What the ad's server sent along (RewardFactory reads the bidding type and the win/loss notice addresses). */
    public java.util.Map<String, Object> extras;
}
