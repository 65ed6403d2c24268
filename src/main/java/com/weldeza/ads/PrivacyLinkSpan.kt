/*
 * A clickable span for a deal dialog's text that opens the privacy agreement in a web view
 * activity and draws itself as a bold, non-underlined link in a fixed color.
 */
package com.weldeza.ads

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.obvadex.walk.databinding.DialogDealBinding
import com.obvadex.walk.widget.DealDialog
import com.obvadex.webview.DnWebViewActivity
import com.app.walk.core.util.LocaleUtils
import com.weldeza.lucky.R

/**
 * 隐私协议
 *
 */
class PrivacyLinkSpan(@JvmField val dialog: DealDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val bundle = Bundle()
        // The URL ends with the current locale's language code plus .html, so language en gives
        // .../privacy/en.html.
        bundle.putString("url", LogText.newBuilder("https://api.app.example/agreement/privacy/").append(LocaleUtils.currentLocale().language).append(".html").toString())
        bundle.putString("title", dialog.getString(R.string.app_user_private_str1))
        val context = dialog.context
        // Without a context, no activity starts, but the highlight reset below still runs.
        if (context != null) {
            context.startActivity(Intent(context, DnWebViewActivity::class.java).putExtras(bundle))
        }
        val binding: DialogDealBinding? = dialog.binding
        val contentView: TextView? = binding?.tvDealContent
        // A zero color int is fully transparent, which clears the tap highlight on the dialog's
        // content text. This is skipped when the binding is null.
        contentView?.highlightColor = 0
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#02A091")
        ds.isFakeBoldText = true //true为粗体，false为非粗体
        ds.isUnderlineText = false //true为下划线，false为无下划线
    }

}
