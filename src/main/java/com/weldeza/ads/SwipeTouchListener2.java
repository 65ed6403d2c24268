/*
 * Detects a rightward swipe on a view and triggers the interaction container. A down event records
 * the start x, each move stores the latest x and sets moved once the pointer is more than 10
 * pixels from the start, and an up event acts only if moved was set and the latest x lies right of
 * the start by more than 5 dp.
 */
package com.weldeza.ads;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

public class SwipeTouchListener2 implements View.OnTouchListener {

    public boolean moved;

    public float startX;
    public float currentX;

    public InteractContainer container;

    public SwipeTouchListener2(InteractContainer container) {
        this.container = container;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                currentX = startX;
                // Resets per gesture so movement from an earlier touch does not carry over.
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                // Once set, moved stays true even if the pointer returns near the start.
                if (Math.abs(currentX - startX) > 10) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement returns false, so this listener does not consume its up
                // event.
                if (!moved) return false;

                // Uses the x from the last move event, not the position carried by the up event.
                float dx = Math.abs(currentX - startX);
                int dpx = DensityUtils.pxToDp(AdHelper2.getAppContext(), dx);
                //滑动距离大于5dp跳转 避免误触
                if (currentX > startX && dpx > 5) {
                    if (container != null) {
                        ((InteractViewContainer) container).hEIhrqqe();
                    }
                }
                break;
        }
        // Every other case, including cancel, reports the event as consumed.
        return true;
    }
}
