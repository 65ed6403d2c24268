// Stand-in for Pangle's native ad (ad SDK, not rebuilt). Only the listener of its interactions, which the app's code
// implements (InterstitialAdClickListener): a click on the ad or its creative, the ad shown.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
