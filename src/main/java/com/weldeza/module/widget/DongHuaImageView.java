/*
 * Starts a looping vertical bob when the view is attached and cancels it on detach, so no animator
 * keeps running or holds the view after it leaves the window.
 */
package com.weldeza.module.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * A floating gold bubble of the walk header: it bobs up and down while it is on screen.
 */
public class DongHuaImageView extends RelativeLayout {
    private ObjectAnimator animator;

    public DongHuaImageView(Context context) {
        this(context, null);
    }

    public DongHuaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 6 dp in pixels, for example 18 px at density 3.0, so the view moves between 18 px above
        // and 18 px below its laid-out place.
        float distance = 6 * getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(this, "translationY", -distance, distance);
        animator.setDuration(1500);
        // With REVERSE and INFINITE, each 1500 ms pass goes one way and the next comes back, with
        // no jump between them.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
