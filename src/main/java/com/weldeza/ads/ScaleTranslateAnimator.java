/*
 * Builds the animators for a scale or a jump effect on a view; every animator gets the same
 * duration, then BaseAnimator's setupAnimator.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The "scale" (type 0: the view grows a little and back) and "translate" (any other type: it jumps up and back)
 * effects of AnimatorGroup, over the config's duration.
 */
public class ScaleTranslateAnimator extends BaseAnimator {
    public final int type;

    public ScaleTranslateAnimator(View view, ShimmerConfig config, int type) {
        super(view, config);
        this.type = type;
    }

    @Override
    public List<Animator> createAnimators() {
        // Seconds to milliseconds, truncated by the int cast: 0.8 s gives 800 ms.
        long durationMs = (int) (config.durationSeconds * 1000.0d);
        List<Animator> animatorList = new ArrayList<>();
        if (type == 0) {
            // Two animators for the two axes share one duration, so they stay in step when started
            // together.
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f).setDuration(durationMs));
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f).setDuration(durationMs));
        } else {
            // 10 dp converted to pixels by DensityUtils for the app context's screen.
            float jump = DensityUtils.dpToPx(AdInfoConverter.getAppContext(), 10.0f);
            // A negative translationY moves the view up, then it returns to 0.
            animatorList.add(ObjectAnimator.ofFloat(view, "translationY", 0, -jump, 0).setDuration(durationMs));
        }
        for (Animator animator : animatorList) {
            // The cast holds because only ObjectAnimators are put in the list above.
            setupAnimator((ObjectAnimator) animator);
        }
        return animatorList;
    }
}
