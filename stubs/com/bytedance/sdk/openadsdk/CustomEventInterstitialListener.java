// Stand-in for the mediation listener of Pangle's interstitial adapter (ad SDK, not rebuilt): only the events the app's
// code sends it (InterstitialAdClickListener).
package com.bytedance.sdk.openadsdk;

public interface CustomEventInterstitialListener {
    void onInterstitialClicked();

    void onInterstitialShown();
}
