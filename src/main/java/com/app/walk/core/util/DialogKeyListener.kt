/*
 * Consumes every back key event, down and up alike, but only the up event can close the dialog;
 * all other keys go on unhandled.
 */
package com.app.walk.core.util

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Back closes the dialog only when it is cancelable; either way the key goes no further.
 */
class DialogKeyListener(private val dialog: DialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        // Acting on ACTION_UP alone closes the dialog once per press, not on both the down and the
        // up event.
        if (event.action == KeyEvent.ACTION_UP && dialog.isCancelable) {
            dialog.dismissAllowingStateLoss()
        }
        return true
    }
}
