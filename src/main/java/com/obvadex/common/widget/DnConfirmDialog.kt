/*
 * Shows a confirmation dialog with a message and OK and Cancel buttons, opened through the
 * companion show method as a fragment transaction that is committed even after state saving. Every
 * call to show shares one lastShowTime, so the throttle applies across all instances. In
 * initViews, a null contentView makes the dialog close itself; otherwise the message fills the
 * title and the buttons are wired, with OK dismissing before it runs onConfirm.
 */
package com.obvadex.common.widget

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.common.R

class DnConfirmDialog(@JvmField val message: String, @JvmField val onConfirm: () -> Unit) : AbstractFragmentDialog<ViewDataBinding>(false, false) {
    /** The system recreates a dialog through this constructor; the message and action are gone then, so it closes. */
    constructor() : this("", {})

    @JvmField
    val layoutId: Int = R.layout.base_dialog_confirm
    @JvmField
    var titleVisible = true

    companion object {
        // Ignores repeated calls within two seconds of the last shown dialog
        @JvmStatic
        fun show(activity: FragmentActivity, message: String, onConfirm: () -> Unit) {
            // With lastShowTime at 0, the first call always passes; a call 1500 ms after it
            // returns without showing anything, while one at 2000 ms or later shows.
            if (System.currentTimeMillis() - lastShowTime < 2000) return
            lastShowTime = System.currentTimeMillis()
            activity.supportFragmentManager
                .beginTransaction()
                .add(DnConfirmDialog(message, onConfirm), "confirmDialog")
                .commitAllowingStateLoss()
        }
        @JvmField
        var lastShowTime: Long = 0
        @JvmField
        val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun initViews() {
        val rootView = contentView

        if (rootView == null) {
            dismissAllowingStateLoss()
            return
        }

        // The casts require all four ids to exist in the layout as TextViews; if findViewById
        // returns null, the cast throws.
        val okTV = rootView.findViewById<View>(R.id.ok) as TextView
        val cancelTV = rootView.findViewById<View>(R.id.cancel) as TextView
        val titleTV = rootView.findViewById<View>(R.id.title) as TextView
        val titleHintTV = rootView.findViewById<View>(R.id.title_hint) as TextView

        titleTV.text = message
        titleTV.visibility = if (titleVisible) View.VISIBLE else View.GONE
        titleHintTV.text = message
        titleHintTV.visibility = View.GONE

        cancelTV.setOnClickListener {
            dismissAllowingStateLoss()
        }

        okTV.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm()
        }
    }
}
