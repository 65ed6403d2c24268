/*
 * Handles clicks on the two buttons of UpdateActivityDialog, telling them apart by the index given
 * at construction.
 */
package com.app.walk.sdk.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.obvadex.arouter.ARouteHelper
import com.obvadex.common.updatedialog.UpdateActivityDialog

/**
 * Buttons of the update dialog: 0 "update" opens the app's store page (the browser when no store
 * app is installed) and closes the dialog unless the update is forced; 1 "cancel" closes it.
 */
class UpdateClickListener(private val activity: UpdateActivityDialog, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only index 0 updates; every other index, not just 1, takes the cancel path.
        if (index == 0) {
            // The click is logged through the router before any activity is started.
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_update_click", "")
            val pkg = activity.packageName
            try {
                // Only a store app handles the market scheme; without one, startActivity throws
                // ActivityNotFoundException and the store's web page is opened instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                )
            }
            // The dialog closes when there is no update entity or forceUpdate is anything but 1;
            // forceUpdate 1 keeps it open after the store has been opened.
            if (activity.updateEntity?.forceUpdate != 1) {
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
