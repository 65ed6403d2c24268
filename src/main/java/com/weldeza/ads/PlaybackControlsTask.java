/*
 * Runs one action on a PlaybackControls object, chosen by the task type fixed at construction:
 * hiding the controls, starting the show, hide or auto-hide animators, setting state 2, matching
 * bar visibility and margins to the visible flag, or, for any other type, moving buttons between
 * the main and overflow containers so they fit the width. The task reads and changes only the
 * controls' fields and views, not its own.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackControlsTask implements Runnable {
  public final int taskType;
  public final PlaybackControls controls;

  public PlaybackControlsTask(PlaybackControls controls, int taskType) {
    this.taskType = taskType;
    // The switch has only a default branch, so every task type stores the controls.
    switch (taskType) {
      default:
        this.controls = controls;
    }
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        controls.hideControls();
        break;
      case 1:
        controls.showAnimator.start();
        break;
      case 2:
        controls.hideAnimator.start();
        break;
      case 3:
        {
          PlaybackControls controls = this.controls;
          controls.autoHideAnimator.start();
          // Posts the controls' hideRunnable to run 2000 ms after the auto-hide animation starts.
          controls.postDelayed(controls.hideRunnable, 2000L);
        }
        break;
      case 4:
        controls.setState(2);
        break;
      case 5:
        {
          PlaybackControls controls = this.controls;
          if (controls.topBar != null) {
            // INVISIBLE rather than GONE keeps the top bar's space in the layout.
            controls.topBar.setVisibility(controls.visible ? View.VISIBLE : View.INVISIBLE);
          }

          if (controls.timeBar != null) {
            ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) controls.timeBar.getLayoutParams();
            int bottomMargin =
                controls
                    .rootView
                    .getResources()
                    .getDimensionPixelSize(
                        com.google.android.exoplayer2.ui.R.dimen
                            .exo_styled_progress_margin_bottom);
            // Visible controls put the time bar flush at the bottom; hidden ones lift it by the
            // exo_styled_progress_margin_bottom dimension.
            params.bottomMargin = controls.visible ? 0 : bottomMargin;
            controls.timeBar.setLayoutParams(params);
            if (controls.timeBar instanceof DefaultTimeBar) {
              DefaultTimeBar timeBar = (DefaultTimeBar) controls.timeBar;
              // Visible controls call SHV6Fs4o with true and mode 1 calls it with false; any mode
              // other than 1 or 3 cancels a running WksLXwgp, sets the two fields and redraws the
              // g8uRjFWg area, while mode 3 leaves the bar as it is.
              if (controls.visible) {
                timeBar.SHV6Fs4o(true);
              } else if (controls.timeBarMode == 1) {
                timeBar.SHV6Fs4o(false);
              } else if (controls.timeBarMode != 3) {
                if (timeBar.WksLXwgp.isStarted()) {
                  timeBar.WksLXwgp.cancel();
                }

                timeBar.BrPa4UJ1 = false;
                timeBar.za00bgUX = 1.0F;
                timeBar.invalidate(timeBar.g8uRjFWg);
              }
            }
          }

          for (View v : controls.hideableViews) {
            // A view is made invisible only when the controls are visible and shouldHideView
            // accepts it.
            v.setVisibility(
                controls.visible && controls.shouldHideView(v) ? View.INVISIBLE : View.VISIBLE);
          }
          break;
        }
      default:
        {
          // Moves buttons between the main bar and the overflow bar so they fit the width.
          PlaybackControls controls = this.controls;
          // Without both containers nothing can be rearranged, so the task ends early.
          if (controls.mainContainer == null || controls.overflowContainer == null) {
            return;
          }

          // Space for buttons is the root view's width minus its left and right padding.
          int availableWidth =
              controls.rootView.getWidth()
                  - controls.rootView.getPaddingLeft()
                  - controls.rootView.getPaddingRight();

          // Moves every overflow child but the last back to the front of the main container,
          // taking the second-to-last each time so their order is kept.
          while (controls.overflowContainer.getChildCount() > 1) {
            int overflowIndex = controls.overflowContainer.getChildCount() - 2;
            View overflowChild = controls.overflowContainer.getChildAt(overflowIndex);
            controls.overflowContainer.removeViewAt(overflowIndex);
            controls.mainContainer.addView(overflowChild, 0);
          }

          if (controls.moreButton != null) {
            controls.moreButton.setVisibility(View.GONE);
          }

          int totalWidth = PlaybackControls.measureWidth(controls.menuButton);
          // The last child of the main container is left out of both measuring and moving.
          int mainChildCount = controls.mainContainer.getChildCount() - 1;

          for (int i = 0; i < mainChildCount; ++i) {
            View child = controls.mainContainer.getChildAt(i);
            totalWidth += PlaybackControls.measureWidth(child);
          }

          if (totalWidth > availableWidth) {
            if (controls.moreButton != null) {
              controls.moreButton.setVisibility(View.VISIBLE);
              // The more button's own width counts once it must be shown.
              totalWidth += PlaybackControls.measureWidth(controls.moreButton);
            }

            List<View> overflowViews = new ArrayList<>();

            // Takes children from the front until the total fits: with 300 available and 380
            // measured, children of 50, 40 and 60 give 330 after the first and 290 after the
            // second, so two views move.
            for (int i = 0; i < mainChildCount; ++i) {
              View child = controls.mainContainer.getChildAt(i);
              totalWidth -= PlaybackControls.measureWidth(child);
              overflowViews.add(child);
              if (totalWidth <= availableWidth) {
                break;
              }
            }

            if (!overflowViews.isEmpty()) {
              // The moved views are removed from the front of the main container.
              controls.mainContainer.removeViews(0, overflowViews.size());

              for (int i = 0; i < overflowViews.size(); ++i) {
                int index = controls.overflowContainer.getChildCount() - 1;
                // Inserting each view before the last overflow child keeps the moved views in
                // their original order.
                controls.overflowContainer.addView(overflowViews.get(i), index);
              }
            }
          } else if (controls.bottomBar != null
              && controls.bottomBar.getVisibility() == View.VISIBLE
              && !controls.fadeInAnimator.isStarted()) {
            // Runs only when everything fits and the bottom bar is showing without a fade-in
            // already running.
            controls.fadeOutAnimator.cancel();
            controls.fadeInAnimator.start();
          }
        }
    }
  }
}
