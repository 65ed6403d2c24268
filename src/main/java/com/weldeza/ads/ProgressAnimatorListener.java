/*
 * Each update stores the step from the previous frame and the new value on the view before setting
 * the bar and label; isCallBack is set before complete() runs, so frames at or above 100 complete
 * only once.
 */
package com.weldeza.ads;

import android.animation.ValueAnimator;

import com.obvadex.walk.widget.SourceLoadView;

/**
 * Drives a SourceLoadView from its 0-to-100 animation: the bar and the percent label follow the
 * value, and when it reaches 100 the view's progress listener completes, once.
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SourceLoadView view;
    public final int firstLimit;
    public final int secondLimit;

    public ProgressAnimatorListener(SourceLoadView view, int firstLimit, int secondLimit) {
        this.view = view;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int-valued animator such as ValueAnimator.ofInt; float values would throw
        // ClassCastException here.
        int value = (Integer) animation.getAnimatedValue();
        // lastValue is read before it is overwritten: a previous value of 40 and a new value of 47
        // give intervalValue 7.
        view.intervalValue = value - view.lastValue;
        view.lastValue = value;
        view.mProgressBar.setProgress(value);
        view.tvProgress.setText(value + "%");
        if (value >= 100 && !view.isCallBack) {
            view.isCallBack = true;
            if (view.progressListener != null) {
                view.progressListener.complete();
            }
        }
    }
}
