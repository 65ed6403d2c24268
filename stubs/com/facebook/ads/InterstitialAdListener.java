// Stand-in for Facebook Audience Network, which can't be had here. What an interstitial reports besides an ad's events: displayed and dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
