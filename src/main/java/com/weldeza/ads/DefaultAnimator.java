/*
 * A BaseAnimator that creates no animators. Each call returns a new empty list, so whatever plays
 * it runs nothing and the view is left untouched.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect of an animation setting with an empty type (AnimatorGroup): the view stays as it is.
 */
public class DefaultAnimator extends BaseAnimator {

    public DefaultAnimator(View view, ShimmerConfig config) {
        super(view, config);
    }

    @Override
    public List<Animator> createAnimators() {
        return new ArrayList<>();
    }
}
