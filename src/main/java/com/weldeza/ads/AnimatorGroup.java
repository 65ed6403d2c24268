/*
 * Builds a set of animators for a single view from a list of animation configs, and stops them all
 * together. The constructor walks the configs and skips null entries. For each config it lets the
 * view's parent and grandparent draw children outside their bounds. It then picks an animator
 * class and mode number from the config's type string. Types it does not recognise add nothing.
 * finish() stops each collected animator in list order.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnimatorGroup implements Finishable {
    /**
     * Holds the created animators in config order; null configs and unrecognised types leave no
     * entry, so this can be shorter than the input list.
     */
    public List<BaseAnimator> animations = new ArrayList<>();

    public AnimatorGroup(View view, List<ShimmerConfig> widgetAnimations) {
        for (ShimmerConfig animationInfo : widgetAnimations) {
            // lazily create the shared instance
            if (SharedInstanceHolder.instance == null) {
                // Double-checked locking lets only one SharedInstanceHolder be created even if
                // several groups are built at once; this runs once per config, before the config
                // is even checked for null.
                synchronized (SharedInstanceHolder.class) {
                    if (SharedInstanceHolder.instance == null) {
                        SharedInstanceHolder.instance = new SharedInstanceHolder(0);
                    }
                }
            }
            Objects.requireNonNull(SharedInstanceHolder.instance);
            BaseAnimator effect = null;
            if (animationInfo != null) {
                // Clipping is switched off so scaled, moved or rippling content is not cut at the
                // parent's edges; the casts assume both ancestors are ViewGroups.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).setClipChildren(false);
                }
                if (view.getParent() != null && view.getParent().getParent() != null) {
                    ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
                }
                // Three classes cover the types through a mode argument: for example "translate"
                // gives ScaleTranslateAnimator mode 1 and "shine" gives TextEffectAnimator mode 1,
                // while an empty type string selects DefaultAnimator.
                if ("scale".equals(animationInfo.type)) {
                    effect = new ScaleTranslateAnimator(view, animationInfo, 0);
                } else if ("translate".equals(animationInfo.type)) {
                    effect = new ScaleTranslateAnimator(view, animationInfo, 1);
                } else if ("ripple".equals(animationInfo.type)) {
                    effect = new RippleFadeSwingAnimator(view, animationInfo, 0);
                } else if ("marquee".equals(animationInfo.type)) {
                    effect = new TextEffectAnimator(view, animationInfo, 0);
                } else if ("waggle".equals(animationInfo.type)) {
                    effect = new TextEffectAnimator(view, animationInfo, 2);
                } else if ("shine".equals(animationInfo.type)) {
                    effect = new TextEffectAnimator(view, animationInfo, 1);
                } else if ("swing".equals(animationInfo.type)) {
                    effect = new RippleFadeSwingAnimator(view, animationInfo, 2);
                } else if ("fade".equals(animationInfo.type)) {
                    effect = new RippleFadeSwingAnimator(view, animationInfo, 1);
                } else if ("".equals(animationInfo.type)) {
                    effect = new DefaultAnimator(view, animationInfo);
                }
            }
            if (null != effect) {
                animations.add(effect);
            }
        }
    }

    @Override
    public void finish() {
        for (BaseAnimator effect : animations) {
            // An exception from one animator is swallowed so the loop still reaches the remaining
            // ones.
            try {
                effect.finish();
            } catch (Exception ignore) {
            }
        }
    }
}
