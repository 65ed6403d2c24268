/*
 * Runnable that dismisses the dialog in AdFeatureFlags' holder, if any, and clears the field, so a
 * second run does nothing.
 */
package com.weldeza.ads;

import android.app.AlertDialog;

public class DialogDismissTask implements Runnable {

    @Override
    public void run() {

        DialogHolder holder = AdFeatureFlags.getInstance().getDialogHolder();
        AlertDialog dialog = holder.dialog;

        if (dialog != null) {
            dialog.dismiss();
            holder.dialog = null;
        }
    }
}
