package com.sdk.walk.ads.core;

/**
 * The native ad callbacks of the ad SDK core (YoWinFeedTemplate listens with it): the YoWin SDK's own native
 * callbacks, which AdSdk hands such a listener to.
 */
public interface NativeAdListener extends com.yowin.walk.sdk.ads.NativeAdListener {
}
