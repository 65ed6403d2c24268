/*
 * Forwards touches that begin inside a rectangle to a delegate view. An ACTION_DOWN inside the
 * rectangle starts tracking. While a gesture is tracked, UP, MOVE and CANCEL events are forwarded.
 * Each forwarded event is moved to the view's centre if the touch lies within the rectangle grown
 * by the touch slop, or to a point outside the view if it does not.
 */
package com.weldeza.ads;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class ExpandedTouchDelegate extends TouchDelegate {
    public boolean touchInside;
    public Rect originalRect;
    public Rect slopRect;
    public View delegateView;
    public int touchSlop;

    public ExpandedTouchDelegate(Rect bounds, View delegate) {
        super(bounds, delegate);
        originalRect = bounds;
        touchSlop = ViewConfiguration.get(delegate.getContext()).getScaledTouchSlop();
        slopRect = new Rect(bounds);
        // Negative insets grow the rectangle on every side: bounds (100,100,200,200) with a slop
        // of 8 become (92,92,208,208).
        slopRect.inset(-touchSlop, -touchSlop);
        delegateView = delegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        boolean insideSlop = false;

        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        // Codes 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL; any other action
        // is not handled and returns false.
        switch (event.getAction()) {
            case 0:
                if (originalRect.contains(touchX, touchY)) {
                    touchInside = true;
                    insideSlop = true;
                    handled = true;
                } else {
                    touchInside = false;
                }
                break;
            case 1:
            case 2:
                if (touchInside) {
                    insideSlop = slopRect.contains(touchX, touchY);
                    handled = true;
                }
                break;
            case 3:
                handled = touchInside;
                touchInside = false;
                insideSlop = true;
                break;
        }

        if (handled) {
            View target = delegateView;
            if (insideSlop) {
                event.setLocation(
                        target.getWidth() / 2,
                        target.getHeight() / 2
                );
            } else {
                // Move the event outside the view so it is treated as leaving it.
                event.setLocation(
                        -(touchSlop * 2),
                        -(touchSlop * 2)
                );
            }
            // The event passed in has already been relocated; nothing is dispatched when the
            // delegate is not VISIBLE.
            return target.getVisibility() == View.VISIBLE && target.dispatchTouchEvent(event);
        }
        return false;
    }
}
