/*
 * Shows a non-cancelable result dialog for a finished standard challenge. It binds `issueStr` and
 * the `award` amount, then routes the close and ok clicks through `PopupClickListener`.
 */
package com.obvadex.challenge.popupWindow

import com.weldeza.ads.PopupClickListener
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.challenge.R
import com.obvadex.challenge.databinding.ChallengeResultFinishStandardBinding

class StandardFinishResultPopupWindow :
    AbstractFragmentDialog<ChallengeResultFinishStandardBinding>(false, false) {
    var issueStr: String? = ""

    var award = 0

    @JvmField
    var confirmAction: () -> kotlin.Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.challenge_result_finish_standard
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun initViews() {
        if (binding != null) {
            binding!!.issueStr = issueStr
            // The binding takes the award as text, so an award of 50 is bound as "50". The default
            // of 0 shows "0".
            binding!!.award = award.toString()
            // The close icon passes index 0 and ok passes index 1, so the listener can tell which
            // button was pressed.
            binding!!.closeIconImg.setOnClickListener(
                PopupClickListener(
                    this,
                    0
                )
            )
            binding!!.ok.setOnClickListener(
                PopupClickListener(
                    this,
                    1
                )
            )
        }
    }
}
