/*
 * Shows the app quit dialog from R.layout.app_quit_dialog and wires its two buttons to
 * AppQuitClickListener, which tells them apart by the codes 0 and 1. During initViews it also
 * passes the relayoutAd view to a route provider, along with the channel id and name.
 */
package com.obvadex.walk.widget

import com.app.walk.common.util.AppQuitClickListener
import com.app.walk.common.util.ChannelInfo
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.walk.databinding.AppQuitDialogBinding
import com.weldeza.lucky.R

class AppQuitDialog : AbstractFragmentDialog<AppQuitDialogBinding>(false, false) {
    private val cancelable = true
    private val layoutId = R.layout.app_quit_dialog
    var okListener: () -> Unit = {}
    var cancelListener: () -> Unit = {}

    override fun getLayoutId(): Int {
        return layoutId;
    }

    override fun initViews() {
        // All wiring sits inside binding?.apply, so if binding is null no listener is set and
        // nothing is routed.
        binding?.apply {
            // DEFAULT_VALUE (0) marks the confirm layout and 1 marks the cancel button; each
            // listener also receives this dialog.
            submitLayout.setOnClickListener(
                AppQuitClickListener(
                    this@AppQuitDialog,
                    DEFAULT_VALUE
                )
            )
            submitCancel.setOnClickListener(
                AppQuitClickListener(
                    this@AppQuitDialog,
                    1
                )
            )
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskFeedTempRequestPage",
                ChannelInfo.CHANNEL_ID,
                ChannelInfo.CHANNEL_NAME,
                relayoutAd
            )
        }
    }

    override fun useDataBinding(): Boolean {
        // Returns the private cancelable field, which is fixed at true, so data binding is always
        // used despite the field's name.
        return cancelable;
    }

    companion object {

        const val DEFAULT_VALUE = 0


    }
}
