/*
 * Shows the privacy agreement dialog by finding two phrases inside R.string.deal_content and
 * covering each with a span that holds this dialog. The spanned text is set on tvDealContent, and
 * a LinkMovementMethod is installed so taps on the text reach those spans. The disagree and agree
 * buttons go to DealClickListener with the codes 0 and 1.
 */
package com.obvadex.walk.widget

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.weldeza.ads.AgreementSpan
import com.app.walk.common.util.DealClickListener
import com.weldeza.ads.PrivacyLinkSpan
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.walk.databinding.DialogDealBinding
import com.weldeza.lucky.R

/**
 * 隐私协议弹框
 */
class DealDialog : AbstractFragmentDialog<DialogDealBinding>(false, false) {
    private val cancelable = true
    private val layoutId = R.layout.dialog_deal
    var agreeListener: (() -> Unit)? = null
    var disagreeListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return layoutId;
    }

    override fun initViews() {
        binding?.apply {
            val dealContent = tvDealContent
            val content = getString(R.string.deal_content)
            // indexOf finds only the first occurrence of each phrase, and deal_content must
            // contain both, because a missing phrase gives -1 and setSpan rejects a negative
            // start.
            val userAgreeNameStart =
                content.indexOf(getString(R.string.app_user_agree_str))
            // The end is the start plus the phrase length; for example, a 6-char phrase found at
            // index 10 gives the half-open range 10..16.
            val userAgreeNameEnd =
                getString(R.string.app_user_agree_str).length + userAgreeNameStart


            val userPolicyNameStart =
                content.indexOf(getString(R.string.app_user_private_str))
            val userPolicyNameEnd =
                getString(R.string.app_user_private_str).length + userPolicyNameStart
            val spannableString =
                SpannableString(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(
                AgreementSpan(this@DealDialog),
                userAgreeNameStart,
                userAgreeNameEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                PrivacyLinkSpan(this@DealDialog),
                userPolicyNameStart,
                userPolicyNameEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dealContent.text = spannableString
            tvNotAgree.setOnClickListener(
                DealClickListener(
                    this@DealDialog,
                    DEFAULT_VALUE
                )
            )

            tvAgree.setOnClickListener(
                DealClickListener(
                    this@DealDialog,
                    1
                )
            )

            tvDealContent.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun useDataBinding(): Boolean {
        return cancelable;
    }


    companion object {

        const val DEFAULT_VALUE = 0


    }
}
