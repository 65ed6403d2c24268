/*
 * On each animation frame, sets the holder's content layout weight to a quarter of the animated
 * Float value, asks the refresh target to refresh, then applies the params again.
 */
package com.weldeza.ads;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public class WeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LandingPageController holder;

    public WeightAnimatorListener(LandingPageController h) {
        holder = h;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        // For example, an animated value of 2.0 gives weight 0.5. The animated value must be a
        // Float or the cast throws.
        lp.weight = (float) (0.25 * ((Float) animator.getAnimatedValue()).floatValue());
        ((Float) animator.getAnimatedValue()).floatValue();
        try {
            ((Refreshable) holder.refreshTarget).refresh();
        } catch (Throwable e) {
            // Failures while refreshing are ignored.
        }
        // Setting the params back makes the layout apply the changed weight.
        holder.contentLayout.setLayoutParams(lp);
    }
}
