/*
 * Value for one loaded app-open ad: context, material and the cached flag are fixed at creation,
 * while placementId and listener stay null until set.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * A loaded app-open ad (ResultSink hands it to the app's load listener): its material, whether it came from the
 * cache, and the interaction listener the app sets on it, which AppOpenRequestTask registers under the placement id
 * with the listener manager of another process.
 */
public class AppOpenRequest {
    public final Context context;
    public final AdMaterial material;
    public final boolean cached;
    public String placementId;
    public Object listener;

    public AppOpenRequest(Context context, AdMaterial material, boolean cached) {
        this.context = context;
        this.material = material;
        this.cached = cached;
    }
}
