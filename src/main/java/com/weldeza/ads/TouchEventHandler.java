/*
 * Adds nothing to the platform GestureDetector; it only fixes a constructor taking a context and
 * the listener that receives the recognized gestures.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The gesture detector an ad view passes its touches to (TouchForwarder calls onTouchEvent).
 */
public class TouchEventHandler extends GestureDetector {

    public TouchEventHandler(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
