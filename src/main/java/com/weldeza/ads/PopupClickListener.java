/*
 * A click listener bound to one popup, whose type decides what a click does.
 */
package com.weldeza.ads;

import android.view.View;

import com.obvadex.challenge.popupWindow.StandardFinishResultPopupWindow;

public final class PopupClickListener implements View.OnClickListener {
    public final StandardFinishResultPopupWindow popup;
    public final int type;

    @Override
    public final void onClick(View view) {
        // Type 0 only dismisses the popup. Any other type invokes confirmAction first and then
        // dismisses, so the action runs before the popup closes.
        switch (this.type) {
            case 0:
                this.popup.dismissAllowingStateLoss();
                break;
            default:
                this.popup.confirmAction.invoke();
                this.popup.dismissAllowingStateLoss();
                break;
        }
    }

    public PopupClickListener(StandardFinishResultPopupWindow standardFinishResultPopupWindow, int i) {
        this.type = i;
        this.popup = standardFinishResultPopupWindow;
    }
}
