// Stand-in for the YoWin ad SDK, which can't be had here: its banner callbacks, as YoWinBanner implements them.
package com.yowin.walk.sdk.ads;

import android.view.View;

public interface BannerAdListener {
    void onAdLoaded(String placementId, View adView);

    void onAdLoadFailed(String placementId, String errorMessage);

    void onAdClicked(String placementId);
}
