/*
 * Loads one interstitial ad when run; once the loader reports success, that loader is put into the
 * shared cache map under the ad unit id, replacing any earlier entry for that id.
 */
package com.weldeza.ads;

//缓存广告
public class AdCacheTask implements Runnable {
    public final AdCache cache;
    public final ScarInterstitialAd adLoader;
    public final AdInfo3 adInfo;

    public AdCacheTask(AdCache cache, ScarInterstitialAd adLoader, AdInfo3 adInfo) {
        this.cache = cache;
        this.adLoader = adLoader;
        this.adInfo = adInfo;
    }
    @Override
    public void run() {
        adLoader.load(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                cache.loadedAds.put(adInfo.adUnitId, adLoader);
            }
        });
    }
}
