/*
 * Forwards each touch on a view to the gesture handler held in the owner's field at that moment,
 * returning false, that is not consumed, when that field is null.
 */
package com.weldeza.ads;

import android.view.MotionEvent;
import android.view.View;

public class TouchForwarder implements View.OnTouchListener {
    public final com.vungle.warren.ui.view.Xw6rDY owner;

    public TouchForwarder(com.vungle.warren.ui.view.Xw6rDY parent) {
        this.owner = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Read on every event, so a handler set or cleared later takes effect on the next touch.
        TouchEventHandler gestureDetector = owner.DZk3zB7e;
        if (null != gestureDetector) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
