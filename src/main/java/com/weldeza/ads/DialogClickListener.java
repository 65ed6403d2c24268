/*
 * Click listener shared by a finish popup window's buttons, where the mode fixed at construction
 * decides whether a click only closes the window or first runs its confirm action.
 */
package com.weldeza.ads;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvadex.challenge.popupWindow.StandardFinishPopupWindow;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;

    public final StandardFinishPopupWindow target;

    public DialogClickListener(StandardFinishPopupWindow windows, int mode) {
        this.mode = mode;
        this.target = windows;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 only dismisses; any other value, not just 1, runs onConfirm before dismissing.
        switch (this.mode) {
            case 0: {
                // Close button: only dismisses the dialog
                DialogFragment fragment = this.target;
                // dismissAllowingStateLoss lets the dismiss go through even after the host's state
                // has been saved.
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                // Confirm button: runs the window's action, then dismisses it
                StandardFinishPopupWindow window = this.target;
                window.onConfirm.invoke();
                window.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
