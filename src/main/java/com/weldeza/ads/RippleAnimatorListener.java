/*
 * On each animation frame, copies the animator's current value into the ripple view's QuUk88Ju
 * field and invalidates the view; the animator must produce Float values or the cast fails.
 */
package com.weldeza.ads;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.RippleView;

public class RippleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView rippleView;

    public RippleAnimatorListener(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.rippleView.QuUk88Ju = (Float) valueAnimator.getAnimatedValue();
        rippleView.invalidate();
    }
}
