/*
 * release nulls context and material so this renderer no longer keeps them reachable; container
 * stays, being final. Code that reads these fields after release must expect null.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The primary renderer of an ad's template (RewardFactory.createAdRenderer, when the SDK renders through it):
 * the ad's material in its container; release() lets them go.
 */
public class PrimaryAdRenderer implements PlaybackControl {

    public Context context;
    public AdMaterial material;
    public final String container;

    public PrimaryAdRenderer(Context context, AdMaterial material, String container) {
        this.context = context;
        this.material = material;
        this.container = container;
    }

    @Override
    public void release() {
        context = null;
        material = null;
    }
}
