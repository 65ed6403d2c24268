/*
 * A plain holder of one Dialog reference; it is null until set, and nothing here shows or closes
 * the dialog.
 */
package com.weldeza.ads;

import android.app.Dialog;

/**
 * Keeps the dialog it shows; DialogDismissListener forgets it once it is dismissed.
 */
public class DialogHost {

    public Dialog dialog;
}
