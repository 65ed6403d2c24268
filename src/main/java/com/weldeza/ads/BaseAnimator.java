/*
 * Base of one view's animation effect: subclasses build animators and register each through
 * setupAnimator, which only records it without starting it; finish then cancels every recorded
 * animator.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An effect animating one view of an ad as its animation settings say. Subclasses make the animators
 * (createAnimators) and hand each to setupAnimator; finish stops them (AnimatorGroup finishes all of a view's).
 */
public abstract class BaseAnimator {

    public final View view;
    public final ShimmerConfig config;
    public final List<Animator> animators = new ArrayList<>();

    public BaseAnimator(View view, ShimmerConfig config) {
        this.view = view;
        this.config = config;
    }

    public abstract List<Animator> createAnimators();

    /** Keeps an animator the effect made, so finish can stop it. */
    public void setupAnimator(ObjectAnimator animator) {
        animators.add(animator);
    }

    /** Stops the effect's animators. */
    public void finish() {
        // Only animators passed to setupAnimator are cancelled; clearing afterwards makes a second
        // finish do nothing until more are registered.
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }
}
