// Stand-in for ExoPlayer 2's player control view, which can't be had here. A view holding the player's controls;
// hEIhrqqe(view, control) handles a click on one of its controls: the controls show and the click goes to the view's
// click listener. O is the default time the controls show for, in ms; zgHogfgA hides them.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    public static final int O = 5000;

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public static void hEIhrqqe(StyledPlayerControlView controlView, View control) {
        controlView.setVisibility(View.VISIBLE);
        controlView.performClick();
    }

    public void zgHogfgA() {
        setVisibility(View.GONE);
    }
}
