/*
 * Drives the control bars through five 250 ms animators that fade the top and bottom bars
 * together; three of them call setState, which updates the flags and the root's visibility and
 * then runs PlaybackControlsTask step 5. hideControls skips animation and cancels any pending show
 * or auto-hide first.
 */
package com.weldeza.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and hides a player control view's bars and fits its bottom bar's buttons to its width (PlaybackControlsTask
 * runs each step). The state is 0 with all controls shown, 1 with the controls auto-hidden but the time bar, 2 with
 * none shown; visible is whether all are shown. The animators fade the bars in and out and set the state when done;
 * hideRunnable hides the rest 2 s after an auto-hide began. timeBarMode says what the time bar's scrubber does while
 * the controls are hidden: 1 it is hidden, 3 it is left as it is, any other value it is shown at full size.
 */
public class PlaybackControls {
    private static final long FADE_MS = 250L;

    public final ViewGroup rootView;
    public View topBar;
    public View bottomBar;
    public View timeBar;
    public ViewGroup mainContainer;
    public ViewGroup overflowContainer;
    public View moreButton;
    public View menuButton;
    public final List<View> hideableViews = new ArrayList<>();
    public int timeBarMode;
    public int state;
    public boolean visible = true;

    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator;
    public final ValueAnimator autoHideAnimator;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;
    /**
     * Step 0 of PlaybackControlsTask, posted on rootView so hideControls can remove it.
     */
    public final Runnable hideRunnable = new PlaybackControlsTask(this, 0);

    public PlaybackControls(ViewGroup rootView) {
        this.rootView = rootView;
        // showAnimator sets state 0 when it starts, not when it ends, so the root is visible
        // before the bars fade in.
        showAnimator = fade(1f, 0);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setState(0);
            }
        });
        // Fading to 0 ends in state 2 (root GONE); the auto-hide fade ends in state 1, which keeps
        // the root visible.
        hideAnimator = fade(0f, 2);
        autoHideAnimator = fade(0f, 1);
        fadeInAnimator = fade(1f, -1);
        fadeOutAnimator = fade(0f, -1);
    }

    /** An animator that fades the bars to the given alpha and then sets the state (-1: leaves it). */
    private ValueAnimator fade(float toAlpha, int endState) {
        // Starts at the opposite alpha: toAlpha 1 runs 0 to 1 and toAlpha 0 runs 1 to 0, whatever
        // the bars' current alpha is.
        ValueAnimator animator = ValueAnimator.ofFloat(1f - toAlpha, toAlpha);
        animator.setDuration(FADE_MS);
        animator.addUpdateListener(a -> {
            float alpha = (float) a.getAnimatedValue();
            if (topBar != null) {
                topBar.setAlpha(alpha);
            }
            if (bottomBar != null) {
                bottomBar.setAlpha(alpha);
            }
        });
        if (endState >= 0) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setState(endState);
                }
            });
        }
        return animator;
    }

    /** Sets the state and shows the bars as it asks. */
    public void setState(int state) {
        this.state = state;
        this.visible = state == 0;
        rootView.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        // Runs step 5 at once on the calling thread, after the fields are set, so the step sees
        // the new state.
        new PlaybackControlsTask(this, 5).run();
    }

    /** Hides all controls at once. */
    public void hideControls() {
        // Cancelling a running animator also fires its end listener, so the auto-hide may set
        // state 1 here; setState(2) comes last and overrides it.
        showAnimator.cancel();
        autoHideAnimator.cancel();
        // Drops a pending delayed hide so it cannot run after this one.
        rootView.removeCallbacks(hideRunnable);
        setState(2);
    }

    public boolean postDelayed(Runnable action, long delayMs) {
        return rootView.postDelayed(action, delayMs);
    }

    /** Whether the view is one of those that hide while the controls show. */
    public boolean shouldHideView(View view) {
        // List.contains compares with equals, which for views is identity.
        return hideableViews.contains(view);
    }

    /** The width a view takes in its bar, margins included; 0 for none. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        // getWidth is 0 before layout, so the result means something only once the view has been
        // laid out.
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
