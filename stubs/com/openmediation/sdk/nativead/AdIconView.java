// Stand-in for the OpenMediation SDK (the native ad's icon area), which can't be had here. An empty frame: the
// stand-in's ads carry no icon.
package com.openmediation.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
