/*
 * Builds one ObjectAnimator for a view, chosen by the type given at construction. Type 0 drives a
 * marqueeValue property from 0 to 1, type 1 drives shineValue from 0 to 1, and any other value
 * shakes the view sideways. For marquee and shine, a width from the config is first stored as a
 * view tag under a resource id looked up by name. Every animator goes through the base class
 * setupAnimator before it is returned in a one-item list.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TextEffectAnimator extends BaseAnimator {
    public final int type;


    public TextEffectAnimator(View view, ShimmerConfig config, int type) {
        super(view, config);
        this.type = type;
    }

    @Override
    public List<Animator> createAnimators() {
        ObjectAnimator objectAnimator;
        switch (this.type){
            case 0:
                this.view.setTag(ResUtils.getId(this.view.getContext(), "tt_id_width"), config.width);
                // Seconds become milliseconds, truncated to int, so 1.5 seconds gives 1500 ms.
                long mMarqueeDurationMs = (int) (config.durationSeconds * 1000.0d);
                // An ObjectAnimator given a property name needs a matching float setter, here
                // setMarqueeValue, on the target view's class.
                objectAnimator = ObjectAnimator.ofFloat(this.view, "marqueeValue", 0.0f, 1.0f);
                objectAnimator.setDuration(mMarqueeDurationMs);
                break;
            case 1:
                this.view.setTag(ResUtils.getId(this.view.getContext(), "tt_id_shine_width"), config.shineWidth);
                long mShineDurationMs = (int) (config.durationSeconds * 1000.0d);
                objectAnimator = ObjectAnimator.ofFloat(this.view, "shineValue", 0.0f, 1.0f);
                objectAnimator.setDuration(mShineDurationMs);
                break;
            default:
                // Horizontal shake: right, back, left, back
                objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, DensityUtils.dpToPx(AdInfoConverter.getAppContext(), 20.0f), 0, -DensityUtils.dpToPx(AdInfoConverter.getAppContext(), 20.0f), 0).setDuration((int) (config.durationSeconds * 1000.0d));
                break;
        }
        List<Animator> animatorList = new ArrayList<>();
        this.setupAnimator(objectAnimator);
        animatorList.add(objectAnimator);
        return animatorList;
    }


}
