package com.weldeza.ads;

import com.app.walk.sdk.ads.AdResponse;

/**
 * Told of the native ads of a unit (NativeAdUtils.addAdListener): the SDK's start, each ad loaded, shown or
 * clicked, and failures.
 */
public interface NativeAdListener {

    void onInitSuccess();

    void onNativeAdLoaded(String adId, AdResponse adResponse);

    void onNativeAdFailed(String adId, String error);

    void onNativeAdClicked(String adId, AdResponse adResponse);

    void onNativeAdImpression(String adId, AdResponse adResponse);

    void onNativeAdError(String error);
}
