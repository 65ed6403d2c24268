/*
 * Dismiss listener that sets its owner's dialog field to null once the dialog closes, so the owner
 * stops holding it.
 */
package com.weldeza.ads;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogHost owner;

    public DialogDismissListener(DialogHost owner2) {
        this.owner = owner2;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
    }
}
