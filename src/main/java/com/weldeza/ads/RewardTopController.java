package com.weldeza.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * The top bar of a reward ad's screen: its dislike button is moved to line up with the overlay's location view
 * (RewardAdViewHolder).
 */
public class RewardTopController {
    public View dislikeView;

    /** Puts the dislike button's left edge at the given x on the screen. */
    public void adjustDislikeMargin(int left) {
        if (dislikeView == null || !(dislikeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dislikeView.getLayoutParams();
        params.leftMargin = left;
        dislikeView.setLayoutParams(params);
    }
}
