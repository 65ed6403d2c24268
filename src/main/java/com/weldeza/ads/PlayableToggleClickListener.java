package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;

/**
 * Handles toggle interaction in playable landing pages.
 *
 * <p>Flips the activity's flag, applies the new value and passes it on to the activity's
 * zFq35Bzn object, if present.
 */
public class PlayableToggleClickListener implements View.OnClickListener {

  public final TTPlayableLandingPageActivity activity;

  public PlayableToggleClickListener(final TTPlayableLandingPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The flag is flipped and stored first, so SzWa2aSt and hEIhrqqe both receive the new value.
    this.activity.SzWa2aSt(this.activity.rI9fJTv9 = !this.activity.rI9fJTv9);
    if (this.activity.zFq35Bzn != null) {
      this.activity.zFq35Bzn.hEIhrqqe(this.activity.rI9fJTv9);
    }
  }
}
