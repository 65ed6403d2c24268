/*
 * Tracks a vertical drag from finger down to finger up and, on release, notifies the listener when
 * the drag went upward farther than threshold dp.
 */
package com.weldeza.ads;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

public class SwipeTouchListener implements View.OnTouchListener {

    public SlideListener listener;
    public int threshold;
    //手指按下时的Y坐标
    public float downY;
    //手指滑动的Y坐标
    public float currentY;
    public boolean moved;

    public SwipeTouchListener(SlideListener listener,int threshold){
        this.listener = listener;
        this.threshold = threshold;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:// 记录按下的Y坐标
                downY = event.getY();
                currentY = downY;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:// 记录滑动时的Y坐标
                currentY = event.getY();
                // Travel of more than 10 pixels in either direction marks the gesture as a drag.
                if(Math.abs(currentY - downY)>10){
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:

                // A tap without movement returns false, leaving the event unconsumed.
                if(!moved){
                    return false;
                }

                // The pixel distance is converted to dp, so threshold is compared in dp.
                int offset = DensityUtils.pxToDp(AdInfoConverter.getAppContext(),Math.abs(currentY - downY));
                //是向上滑动的
                if(currentY - downY < 0 && offset>threshold) {
                    if(null!= listener){
                        ((InteractViewContainer) listener).hEIhrqqe();
                    }
                }
        }
        return true;
    }
}
