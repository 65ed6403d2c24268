// Stand-in for the OpenMediation SDK (native ad callbacks), which can't be had here.
package com.openmediation.sdk.nativead;

public interface NativeAdListener {

    void onNativeAdLoaded(String placementId, AdInfo info);

    void onNativeAdLoadFailed(String placementId, String error);

    void onNativeAdImpression(String placementId, AdInfo info);

    void onNativeAdClicked(String placementId, AdInfo info);
}
