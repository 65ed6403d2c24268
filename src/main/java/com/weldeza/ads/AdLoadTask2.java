/*
 * Starts a load on the given adapter and, once the listener reports a loaded ad, stores that
 * adapter in the cache's loaded-ads map under the task's ad unit id.
 */
package com.weldeza.ads;

public class AdLoadTask2 implements Runnable {
    public final com.unity3d.scar.adapter.v1950.scarads.OsChhs adapter;
    public final AdCache cache;
    public final AdInfo3 task;

    public AdLoadTask2(AdCache cache, com.unity3d.scar.adapter.v1950.scarads.OsChhs adapter, AdInfo3 task) {
        this.cache = cache;
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void run() {
        this.adapter.hEIhrqqe(new AdLoadListener() {
            @Override
            public void onAdLoaded(){
                AdLoadTask2.this.cache.loadedAds.put(task.adUnitId, adapter);
            }
        });
    }
}
