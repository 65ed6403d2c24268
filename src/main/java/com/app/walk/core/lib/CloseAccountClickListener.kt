/*
 * Every button first closes the dialog, allowing state loss. Only index 1 goes on to the deletion;
 * any other index just closes it.
 */
package com.app.walk.core.lib

import android.view.View
import com.obvadex.mine.widget.MineCloseAccountDialog

/**
 * Buttons of the delete-account dialog: 0 cancel closes it, 1 ok closes it and runs its
 * sureListener (the deletion).
 */
class CloseAccountClickListener(private val dialog: MineCloseAccountDialog, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        if (index == 1) {
            dialog.sureListener()
        }
    }
}
