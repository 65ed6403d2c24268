/*
 * Closes the GalleryActivity when its dismiss callback fires and plays the slide-out exit
 * animation with no enter animation; progress updates through hEIhrqqe are ignored.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.tweetui.GalleryActivity;
import com.twitter.sdk.android.tweetui.R;

/**
 * Dismiss listener
 */
public class GalleryDismissListener implements com.twitter.sdk.android.tweetui.internal.aLvQGE.Xw6rDY {
    public final GalleryActivity activity;

    public GalleryDismissListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
        // This call follows finish directly, so the transition applies to this exit.
        activity.overridePendingTransition(
                0,
                R.anim.tw__slide_out);
    }

    @Override
    public void hEIhrqqe(float progress) {

    }
}
