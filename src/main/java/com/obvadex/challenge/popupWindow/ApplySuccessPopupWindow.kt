/*
 * Shows a non-cancelable dialog confirming a successful challenge entry. When the view is set up,
 * it fills four title lines from today's date and the following three days, and copies `issueStr`
 * into the binding. It then attaches a click listener to the ok button that wraps this dialog.
 * Callers must assign `issueStr` before the view is initialized, because it is read only in
 * `initViews`.
 */
package com.obvadex.challenge.popupWindow

import com.app.walk.core.util.TargetClickListener
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.challenge.R
import com.obvadex.challenge.databinding.ChallengePopupwindowApplySucessBinding
import java.util.Calendar

class ApplySuccessPopupWindow :
    AbstractFragmentDialog<ChallengePopupwindowApplySucessBinding>(false, false) {
    var issueStr: String? = ""

    var callback: () -> kotlin.Unit = {}

    private val layoutResId = R.layout.challenge_popupwindow_apply_sucess

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    override fun initViews() {
        val calendar = Calendar.getInstance()
        if (binding != null) {
            val applyBinding = binding!!
            // `Calendar.MONTH` is zero-based, so one is added. For example, 5 March yields month
            // index 2, which is shown as 3.
            applyBinding.title.text = String.format(
                    resources.getString(R.string.challenge_now_day), calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            // Each add moves the same calendar forward one day, so each later title shows a later
            // date. For example, 31 December rolls to 1 January, and the month is shown as 0 + 1 =
            // 1.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            applyBinding.titleTwo.text = String.format(
                    resources.getString(R.string.challenge_now_next_day), calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
            )
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            applyBinding.titleThree.text = String.format(
                    resources.getString(R.string.challenge_yesterday_day), calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
            )
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            applyBinding.titleFour.text = String.format(
                    resources.getString(R.string.challenge_yesterday_day), calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
            )
        }

        if (binding != null) {
            // The value is read from the field at setup time, so later changes to `issueStr` do
            // not reach an already built view.
            binding!!.issueStr = issueStr
        }

        if (binding != null) {
            binding!!.ok?.setOnClickListener(TargetClickListener(this))
            return
        }
    }
}
