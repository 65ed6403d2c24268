/*
 * Dialog button handler that first dismisses the controller's current dialog and then confirms the
 * controller's pending JsResult.
 */
package com.weldeza.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * confirm点击事件
 */
public class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsDialogController controller;

    public JsConfirmClickListener(JsDialogController webClient) {
        this.controller = webClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsDialogController controller = this.controller;
        controller.dismissDialog(controller.dialog);
        JsResult jsResult = this.controller.jsResult;
        // When jsResult is null, the click only dismisses the dialog.
        if (jsResult != null) {
            jsResult.confirm();
        }
    }
}
