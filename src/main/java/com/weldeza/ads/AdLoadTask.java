/*
 * Runnable that asks the given loader to load an ad and, once its load listener reports success,
 * stores that loader in the owner's loadedAds under the ad info's unit id.
 */
package com.weldeza.ads;

/**
 *加载广告
 **/
public class AdLoadTask implements Runnable {

    public final ScarAdLoader owner;
    public final com.unity3d.scar.adapter.v1950.scarads.Xw6rDY loader;
    public final AdInfo3 adInfo;

    public AdLoadTask(ScarAdLoader scarAdMetadata, com.unity3d.scar.adapter.v1950.scarads.Xw6rDY loader, AdInfo3 adInfo) {
        this.owner = scarAdMetadata;
        this.loader = loader;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        loader.hEIhrqqe(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                owner.loadedAds.put(adInfo.adUnitId, loader);
            }
        });
    }
}
