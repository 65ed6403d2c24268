// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, which can't be had here). No ad server sits behind
// it, so a load succeeds at once with an ad that has no creative to show. Called members only.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Succeeds at once; the real load runs asynchronously and can fail.
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    /** There is no creative to put on the screen. */
    public void show(Activity activity) {
    }
}
