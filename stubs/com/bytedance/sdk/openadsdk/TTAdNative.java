// Stand-in for Pangle's ad loader interface (ad SDK, not rebuilt). Only the app-open ad listener that ResultSink tells:
// the loaded ad, or the code and text of an error.
package com.bytedance.sdk.openadsdk;

import com.weldeza.ads.AppOpenRequest;

public interface TTAdNative {

    interface AppOpenAdListener {
        void onAppOpenAdLoaded(AppOpenRequest ad);

        void onError(int code, String message);
    }
}
