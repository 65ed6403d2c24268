/*
 * Closes the feed dialog and then always runs its callBackListener, whatever the dialog showed.
 */
package com.app.walk.common.core

import android.view.View
import com.weldeza.module.widget.WalkFeedTembDialog

/**
 * The close icon of the feed-ad dialog: closing it after the ad was shown completes the task, so
 * the dialog's callback (the progress report) runs.
 */
class FeedClickListener(private val dialog: WalkFeedTembDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The AllowingStateLoss variant lets the dismiss go through even after the host has saved
        // its state.
        dialog.dismissAllowingStateLoss()
        dialog.callBackListener.invoke()
    }
}
