/*
 * Shows a non-cancelable dialog for finishing a standard challenge. It binds `issueStr` and wires
 * a close icon and an ok button to `DialogClickListener`.
 */
package com.obvadex.challenge.popupWindow

import com.weldeza.ads.DialogClickListener
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.challenge.R
import com.obvadex.challenge.databinding.ChallengePopupwindowFinishStandardBinding

class StandardFinishPopupWindow :
    AbstractFragmentDialog<ChallengePopupwindowFinishStandardBinding>(false, false) {
    var issueStr: String? = ""

    @JvmField
    var onConfirm: () -> kotlin.Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.challenge_popupwindow_finish_standard
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun initViews() {

        if (binding != null) {
            binding!!.issueStr = issueStr
            // Both buttons use the same listener type, and only the int differs: 0 for the close
            // icon and 1 for ok. That index is the only thing that tells the two clicks apart.
            binding!!.closeImage.setOnClickListener(
                DialogClickListener(
                    this,
                    0
                )
            )
            binding!!.ok.setOnClickListener(
                DialogClickListener(
                    this,
                    1
                )
            )
        }
    }

}
