// Stand-in for the OpenMediation SDK (banner callbacks), which can't be had here.
package com.openmediation.sdk.banner;

import android.view.View;

import com.openmediation.sdk.utils.error.Error;

public interface BannerAdListener {
    void onBannerAdLoaded(String placementId, View view);

    void onBannerAdLoadFailed(String placementId, Error error);

    void onBannerAdClicked(String placementId);
}
