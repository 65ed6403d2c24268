package com.weldeza.ads;

import android.app.AlertDialog;

/**
 * Holds the alert dialog that is on screen, so that a later task can dismiss it (DialogDismissTask dismisses it and
 * clears the field).
 */
public class DialogHolder {

    /** The dialog that is showing; null when none is. */
    public AlertDialog dialog;
}
