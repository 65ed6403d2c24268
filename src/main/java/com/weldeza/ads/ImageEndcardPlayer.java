/*
 * A LocalPlayer that passes every constructor argument up unchanged and overrides only the video
 * touch hook.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** The player of an image endcard: it has no video, so it takes none (a plain stand-in, LocalPlayer). */
public class ImageEndcardPlayer extends LocalPlayer {
    public ImageEndcardPlayer(Activity activity, FrameLayout container, AdModel model, AdEventListener listener) {
        super(activity, container, model, listener);
    }

    @Override
    public boolean onVideoTouch(com.bykv.vk.openvk.component.video.api.c.c config) {
        // Answers false for every touch, whatever config is passed.
        return false;
    }
}
