/*
 * Builds one ObjectAnimator for a view by type and hands it back in a one-item list for
 * BaseAnimator. Each effect starts and ends at the view's rest value, so a repeat joins up without
 * a jump.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The "ripple" (type 0: the view swells and pales like a ring spreading out), "fade" (type 1: it pales and comes
 * back) and "swing" (any other type: it rocks to either side) effects of AnimatorGroup, over the config's duration.
 */
public class RippleFadeSwingAnimator extends BaseAnimator {
    public final int type;

    public RippleFadeSwingAnimator(View view, ShimmerConfig config, int type) {
        super(view, config);
        this.type = type;
    }

    @Override
    public List<Animator> createAnimators() {
        // Seconds to milliseconds, cut toward zero by the int cast: 1.25 s gives 1250 ms, 0.0005 s
        // gives 0.
        long durationMs = (int) (config.durationSeconds * 1000.0d);
        ObjectAnimator objectAnimator;
        switch (type) {
            case 0:
                // Scale and alpha move in one animator, so they stay in step: at the midpoint the
                // view is 1.2 times its size at 0.6 alpha.
                objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.2f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.2f, 1.0f),
                        PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.6f, 1.0f));
                break;
            case 1:
                objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.3f, 1.0f);
                break;
            default:
                // Rotates 10 degrees one way, back to 0, 10 degrees the other way and back, all in
                // one duration, so each quarter takes a quarter of it.
                objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, 10.0f, 0, -10.0f, 0);
                break;
        }
        objectAnimator.setDuration(durationMs);
        // Called last, so whatever setupAnimator sets on the animator wins over the settings
        // above.
        setupAnimator(objectAnimator);
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(objectAnimator);
        return animatorList;
    }
}
