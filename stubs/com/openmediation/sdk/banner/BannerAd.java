// Stand-in for the OpenMediation SDK (banner ad), which can't be had here. No network: loadAd reports a load to the
// listener at once (the SDK's banner view is not made here, so the view passed is null); after destroy nothing is
// reported.
package com.openmediation.sdk.banner;

public class BannerAd {

    private final String placementId;
    private final BannerAdListener listener;
    private AdSize adSize = AdSize.SMART;
    private boolean destroyed;

    public BannerAd(String placementId, BannerAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd() {
        if (!destroyed && listener != null) {
            listener.onBannerAdLoaded(placementId, null);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
