/*
 * Adds nothing to LocalPlayer. The constructor passes the activity, container, ad model and
 * listener straight to it, so all behaviour is inherited.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** The player of a video endcard (a plain stand-in, LocalPlayer). */
public class VideoEndcardPlayer extends LocalPlayer {
    public VideoEndcardPlayer(Activity activity, FrameLayout container, AdModel model, AdEventListener listener) {
        super(activity, container, model, listener);
    }
}
