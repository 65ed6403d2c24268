/*
 * Tracks the one open JavaScript dialog and the JsResult it must answer.
 */
package com.weldeza.ads;

import android.app.Dialog;
import android.webkit.JsResult;

/**
 * Holds the dialog shown for a page's JavaScript alert/confirm and the JsResult that answers it
 * (JsConfirmClickListener confirms it when the user taps OK).
 */
public class JsDialogController {

    public Dialog dialog;

    public JsResult jsResult;

    public void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The field is cleared only when the argument is the dialog held, so dismissing an older
        // dialog does not forget the current one. jsResult is left as it is.
        if (this.dialog == dialog) {
            this.dialog = null;
        }
    }
}
