/*
 * Keeps a reward video activity's express view and what it was made from. isReady is true only
 * once the holder is initialized and its view exists and has rendered.
 */
package com.weldeza.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;

/**
 * A reward video activity's express ad view, made once (RewardAdSetupTask): the context it is made in, the ad's
 * material and tag, the view and, for a download ad, the renderer that plays its template.
 */
public class ExpressHolder {
    public final Context context;
    public boolean initialized;
    public AdMaterial adModel;
    public String ritId;
    public FullRewardExpressView expressView;
    public PlaybackControl renderer;

    public ExpressHolder(Context context) {
        this.context = context;
    }

    /** Whether the express view is made and rendered. */
    public boolean isReady() {
        // The null check comes before rendered is read, so a view not yet made gives false, not a
        // NullPointerException.
        return initialized && expressView != null && expressView.rendered;
    }
}
