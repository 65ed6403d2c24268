// Stand-in for ExoPlayer 2's time bar (obfuscated names), which can't be had here. g is the bar's default width in dp;
// T6zqwhxG(cancelled) ends a scrub. The scrubber is drawn at a scale (za00bgUX, 1 for full size) that an animator
// (WksLXwgp) may be changing, within the bar's seek bounds (g8uRjFWg); BrPa4UJ1 says whether the scrubber's padding
// is left out. SHV6Fs4o(disablePadding) hides the scrubber at once.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {
    public static final int g = 4;
    public boolean scrubbing;
    public final ValueAnimator WksLXwgp = ValueAnimator.ofFloat(0f, 1f);
    public final Rect g8uRjFWg = new Rect();
    public boolean BrPa4UJ1;
    public float za00bgUX = 1.0F;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void T6zqwhxG(boolean cancelled) {
        // Ignores cancelled and tells no listener; ExoPlayer's DefaultTimeBar tells its listeners
        // the scrub stopped and whether it was cancelled.
        scrubbing = false;
        setPressed(false);
    }

    public void SHV6Fs4o(boolean disablePadding) {
        if (WksLXwgp.isStarted()) {
            WksLXwgp.cancel();
        }
        BrPa4UJ1 = disablePadding;
        za00bgUX = 0f;
        invalidate(g8uRjFWg);
    }
}
