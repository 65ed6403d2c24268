/*
 * When run, hands the ad's hEIhrqqe method a listener; each time that listener's onAdLoaded fires,
 * the ad is stored in the cache's loadedAds under the slot's adUnitId, so the cache holds the ad
 * only after a successful load.
 */
package com.weldeza.ads;

/**
 * Loads the ad and stores it in the cache once it is loaded.
 */
public class AdLoadCallback2 implements Runnable {

    public final AdCache cache;
    public final com.unity3d.scar.adapter.v1920.scarads.Xw6rDY ad;
    public final AdInfo3 slot;

    public AdLoadCallback2(AdCache cache,
                           com.unity3d.scar.adapter.v1920.scarads.Xw6rDY ad,
                           AdInfo3 slot) {
        this.cache = cache;
        this.ad = ad;
        this.slot = slot;
    }

    @Override
    public void run() {
        ad.hEIhrqqe(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                cache.loadedAds.put(slot.adUnitId, ad);
            }
        });
    }
}
