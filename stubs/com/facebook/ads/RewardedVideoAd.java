// Stand-in for Facebook Audience Network, which can't be had here. A rewarded video ad; destroy releases it.
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    public boolean destroyed;

    @Override
    public void destroy() {
        // Only sets the flag; Facebook's rewarded video also frees its resources.
        destroyed = true;
    }
}
