// Stand-in for the ad SDK's (com.dravodex.sdk) entry class, a library that can't be had here. Called members only
// (obfuscated names as the app calls them): MoCLuCHt and SzWa2aSt tell the publisher's delegate that a location's
// interstitial or rewarded ad is cached. The stand-in has no delegate, so nobody is told.
package com.dravodex.sdk;

public final class Chartboost {
    private Chartboost() {
    }

    public static void MoCLuCHt(String location) {
    }

    public static void SzWa2aSt(String location) {
    }
}
