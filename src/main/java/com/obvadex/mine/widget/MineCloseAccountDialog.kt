/*
 * Shows a close-account confirmation dialog from a data-bound layout, and gives its cancel and ok
 * buttons a CloseAccountClickListener each, bound to this dialog.
 */
package com.obvadex.mine.widget

import com.app.walk.core.lib.CloseAccountClickListener
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineDialogCloseAccountBinding

class MineCloseAccountDialog : AbstractFragmentDialog<MineDialogCloseAccountBinding>(false, false) {

    var sureListener: () -> Unit = {}

    override fun initViews() {
        binding?.run {
            // Cancel passes code 0 and ok passes 1, so one listener class serves both buttons.
            cancel.setOnClickListener(CloseAccountClickListener(this@MineCloseAccountDialog, 0))
            ok.setOnClickListener(CloseAccountClickListener(this@MineCloseAccountDialog, 1))
        }
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_dialog_close_account
    }

}
