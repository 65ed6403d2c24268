// Stand-in for the YoWin ad SDK, which can't be had here: its native ad callbacks.
package com.yowin.walk.sdk.ads;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(String placementId, View nativeAdView);

    void onAdLoadFailed(String placementId, String errorMessage);

    void onAdShowed(String placementId);

    void onAdClicked(String placementId);
}
