/*
 * Holds the activity that a reward express view's interactions are handed to, fixed at
 * construction.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

/**
 * Hands a reward express view's interactions on to its activity (the view's interaction listener).
 */
public class InteractionListener {
    /**
     * Final, so one listener always serves the same activity.
     */
    public final TTBaseVideoActivity activity;

    public InteractionListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }
}
