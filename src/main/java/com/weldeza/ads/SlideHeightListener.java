/*
 * Drives the height of slideView.qFOv7pZ6 from a running ValueAnimator, writing each frame's
 * animated value in as the view's layout height in pixels.
 */
package com.weldeza.ads;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;

public class SlideHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideUpView slideView;

    public SlideHeightListener(SlideUpView view) {
        this.slideView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        RelativeLayout.LayoutParams layoutParams;
        // The cast needs an int-valued animator; a float one would throw ClassCastException.
        Integer heightValue = (Integer) valueAnimator.getAnimatedValue();
        layoutParams = (RelativeLayout.LayoutParams) slideView.qFOv7pZ6.getLayoutParams();
        layoutParams.height = heightValue;
        // Setting the params back is what triggers a new layout; changing the height field alone
        // would not.
        slideView.qFOv7pZ6.setLayoutParams(layoutParams);
    }
}
