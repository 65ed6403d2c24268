/*
 * Plain holder of two animator sets, each null until assigned; nothing here starts or cancels
 * them.
 */
package com.weldeza.ads;

import android.animation.AnimatorSet;

/**
 * The animations of a reward ad's overlay: its entry set and its pulse set (RewardAdViewHolder cancels both before
 * the overlay is removed).
 */
public class AnimatorHolder {
    public AnimatorSet animatorSet;
    public AnimatorSet pulseAnimatorSet;
}
