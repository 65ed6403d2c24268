/*
 * dismissAllowingStateLoss closes the dialog even after the host's state has been saved, where a
 * plain dismiss would throw.
 */
package com.app.walk.core.util

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A tap on the dialog's backdrop (outside its content) closes it.
 */
class DialogClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
