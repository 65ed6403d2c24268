// Stand-in for Facebook Audience Network, which can't be had here. A banner ad; destroy releases it.
package com.facebook.ads;

public class AdView implements Ad {
    public boolean destroyed;

    @Override
    public void destroy() {
        // Only sets the flag; Facebook's banner also frees its resources.
        destroyed = true;
    }
}
