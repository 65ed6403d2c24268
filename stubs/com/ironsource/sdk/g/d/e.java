// Stand-in for a type of the ironSource SDK (its ad product kinds, obfuscated name g.d.e), which can't be had here.
package com.ironsource.sdk.g.d;

public enum e {
    RewardedVideo,
    Interstitial,
    OfferWall,
    Banner
}
