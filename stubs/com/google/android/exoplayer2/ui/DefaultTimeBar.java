// Stand-in for ExoPlayer 2's time bar (obfuscated names), which can't be had here. g is the bar's default width in dp;
// T6zqwhxG(cancelled) ends a scrub.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static final int g = 4;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void T6zqwhxG(boolean cancelled) {
        scrubbing = false;
        setPressed(false);
    }
}
