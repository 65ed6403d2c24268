/*
 * Click listener that forwards each click, with the clicked view, to
 * StyledPlayerControlView.hEIhrqqe for its control view.
 */
package com.weldeza.ads;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int type;

    public final StyledPlayerControlView controlView;

    public PlayerControlClickListener(StyledPlayerControlView controlView, int type) {
        this.type = type;
        this.controlView = controlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch has only a default branch, so every value of type takes the same path.
        switch (this.type) {
            default:
                StyledPlayerControlView.hEIhrqqe(controlView, view);
                break;
        }
    }
}
