// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, which can't be had here): the events of
// a full-screen ad's display, each doing nothing unless a subclass overrides it. Called members only.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
