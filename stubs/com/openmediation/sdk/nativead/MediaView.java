// Stand-in for the OpenMediation SDK (the native ad's media area), which can't be had here. An empty frame: the
// stand-in's ads carry no image or video.
package com.openmediation.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
