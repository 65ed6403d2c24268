// Stand-in for Facebook Audience Network, which can't be had here. An interstitial ad; destroy releases it.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    public boolean destroyed;

    @Override
    public void destroy() {
        // Only sets the flag; Facebook's interstitial also frees its resources.
        destroyed = true;
    }
}
