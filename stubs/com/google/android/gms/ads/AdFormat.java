// Stand-in for Google Mobile Ads' AdFormat (play-services-ads, which can't be had here): the formats the app names.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
