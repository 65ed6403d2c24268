// Stand-in for the AdTiming ads SDK, which can't be had here. Told how AdTimingAds.init ended.
package com.adtbid.sdk;

public interface InitCallback {
    void onSuccess();

    void onError(String message);
}
