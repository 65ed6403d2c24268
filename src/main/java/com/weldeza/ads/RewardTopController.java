/*
 * Controls the three buttons of a reward ad's top bar. Each visibility setter maps true to VISIBLE
 * and false to GONE, so a hidden button takes no room and the others shift; refresh then asks the
 * dislike button's parent to lay out again. adjustDislikeMargin moves the dislike button through
 * its left margin.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * The top bar of a reward ad's screen: its dislike button is moved to line up with the overlay's location view
 * (RewardAdViewHolder); its dislike, skip and close buttons are shown or hidden as the ad allows.
 */
public class RewardTopController {
    public View dislikeView;
    public View skipView;
    public View closeView;

    public void setDislikeVisible(boolean visible) {
        ViewUtils.setVisibility(dislikeView, visible ? View.VISIBLE : View.GONE);
    }

    public void setSkipVisible(boolean visible) {
        ViewUtils.setVisibility(skipView, visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseVisible(boolean visible) {
        ViewUtils.setVisibility(closeView, visible ? View.VISIBLE : View.GONE);
    }

    /** Lays the bar out again after its buttons changed. */
    public void refresh() {
        // Does nothing when the dislike button is unset or its parent is not a View.
        if (dislikeView != null && dislikeView.getParent() instanceof View) {
            ((View) dislikeView.getParent()).requestLayout();
        }
    }

    /** Puts the dislike button's left edge at the given x on the screen. */
    public void adjustDislikeMargin(int left) {
        // Only margin layout params carry leftMargin; with other params or no button the call does
        // nothing.
        if (dislikeView == null || !(dislikeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dislikeView.getLayoutParams();
        params.leftMargin = left;
        // Setting the params again makes the view request a new layout with the new margin.
        dislikeView.setLayoutParams(params);
    }
}
