// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads, which can't be had here): a loaded rewarded ad that
// holds the callback its display reports to. Called members only.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }
}
