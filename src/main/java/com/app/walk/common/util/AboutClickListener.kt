/*
 * Opens one of two agreement pages in DnWebViewActivity, passing the page address and a title as
 * extras.
 */
package com.app.walk.common.util

import android.content.Intent
import android.view.View
import com.app.walk.core.util.LocaleUtils
import com.obvadex.mine.R
import com.obvadex.mine.ui.AboutActivity
import com.obvadex.webview.DnWebViewActivity
import com.weldeza.ads.BundleUtils

/**
 * The two rows of the About screen: index 0 opens the privacy policy, 1 the user agreement, each
 * in the app's web page in the current language (the pages the consent dialog links to).
 */
class AboutClickListener(private val activity: AboutActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The page name comes from the locale's language code; for example, "en" selects en.html.
        val language = LocaleUtils.currentLocale().language
        // Index 0 picks the privacy page and title; any other index picks the service page and the
        // user policy title.
        val bundle = if (index == 0) {
            BundleUtils.createBundle("url", "https://api.app.example/agreement/privacy/$language.html")
        } else {
            BundleUtils.createBundle("url", "https://api.stepcounter.example/agreement/service/$language.html")
        }
        bundle.putString(
            "title",
            activity.getString(if (index == 0) R.string.mine_private_title_str else R.string.mine_user_policy)
        )
        // Started from the activity itself, so no new-task flag is needed.
        activity.startActivity(Intent(activity, DnWebViewActivity::class.java).putExtras(bundle))
    }
}
