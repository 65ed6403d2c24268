/*
 * Declares the two outcomes a start-up reports: success with no data, or failure with its reason
 * as text.
 */
package com.weldeza.ads;

/**
 * Told how an SDK's start-up went: onInitSuccess when it is ready, onBannerAdError with the reason when it could
 * not start (Logger2.initSdk reports a missing default module this way). The banner listeners extend it.
 */
public interface InitCallback {

    void onInitSuccess();

    void onBannerAdError(String error);
}
