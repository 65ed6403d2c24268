/*
 * Makes a span in the agreement dialog's text look like a bold coloured link, and on tap opens the
 * service agreement page for the current locale in a web view activity. The page address and a
 * localized title go to that activity as extras.
 */
package com.weldeza.ads

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obvadex.walk.widget.DealDialog
import com.obvadex.webview.DnWebViewActivity
import com.app.walk.core.util.LocaleUtils
import com.weldeza.lucky.R

class AgreementSpan(val dialog: DealDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        val bundle = Bundle()

        // The locale's language code picks the page, so en gives en.html.
        bundle.putString("url", "https://api.stepcounter.example/agreement/service/" + LocaleUtils.currentLocale().language + ".html")
        bundle.putString("title", dialog.getString(R.string.app_user_agree_str1))

        // Nothing is launched if the dialog has no context.
        dialog.context?.let {
            val intent = Intent(it, DnWebViewActivity::class.java).putExtras(bundle)
            it.startActivity(intent)
        }

        dialog.binding?.tvDealContent?.highlightColor = Color.TRANSPARENT  //解决点击变色的问题
    }

    override fun updateDrawState(ds: TextPaint) {

        ds.color = Color.parseColor("#02A091")
        ds.isFakeBoldText = true
        ds.isUnderlineText = false  //去除下划线
    }
}
