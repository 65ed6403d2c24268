// Stand-in for an ad of the Unity Ads SCAR adapter (v1950; obfuscated name as the app uses it), a library that can't be
// had here. Its one called member loads the ad and tells the listener once it is loaded (AdLoadTask then keeps it);
// no network sits behind it, so the load succeeds at once.
package com.unity3d.scar.adapter.v1950.scarads;

import com.weldeza.ads.AdLoadListener;

public class Xw6rDY {

    /** Loads the ad; the listener hears onAdLoaded when it is. */
    public void hEIhrqqe(AdLoadListener listener) {
        // The listener hears onAdLoaded on the calling thread, before this returns; the adapter's
        // real load reports later.
        listener.onAdLoaded();
    }
}
