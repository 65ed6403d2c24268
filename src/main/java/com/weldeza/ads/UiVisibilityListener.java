/*
 * Reacts to each system UI visibility change on the popup's window by putting back the
 * immersive-sticky and hide-navigation flags.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.Window;

import activity.render.PopupLayer;

/**
 * Keeps a full-screen popup immersive: when the system bars come back (a swipe or a key), they are hidden again.
 */
public class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final PopupLayer popup;

    public UiVisibilityListener(PopupLayer popup) {
        this.popup = popup;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        Window window = popup.getWindow();
        // A popup that has no window is left alone.
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int hidden = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Writes only when a flag is missing, so the callback that the write itself triggers finds
        // both flags set and stops; the OR keeps the other flags as they were.
        if ((decorView.getSystemUiVisibility() & hidden) != hidden) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | hidden);
        }
    }
}
