/*
 * Holds only a final reference to the video activity, fixed at construction, through which the
 * view's video events reach it.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

/**
 * Hands a reward express view's video events on to its activity (the view's video listener proxy).
 */
public class VideoPlaybackBridge {
    public final TTBaseVideoActivity activity;

    public VideoPlaybackBridge(TTBaseVideoActivity activity) {
        this.activity = activity;
    }
}
