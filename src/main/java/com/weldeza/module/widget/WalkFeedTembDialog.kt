/*
 * Shows a dialog that only hosts a feed ad, and touching outside it dismisses it. initViews posts
 * TaskRunnable2 on the close image after 3 seconds and routes close clicks to FeedClickListener.
 * It then asks the route provider to fill adLayout.
 */
package com.weldeza.module.widget

import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.weldeza.ads.AdConstants
import com.app.walk.common.core.FeedClickListener
import com.weldeza.ads.TaskRunnable2
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkFeedTempAdDialogBinding

/**
 * 信息流模板弹窗
 */
class WalkFeedTembDialog : AbstractFragmentDialog<WalkFeedTempAdDialogBinding>(false, false) {

    /**
     * Stays a no-op lambda unless a caller replaces it.
     */
    var callBackListener: () -> Unit = {}

    override fun useDataBinding(): Boolean = true

    override fun isCancelOutside(): Boolean = true

    override fun getLayoutId(): Int = R.layout.walk_feed_temp_ad_dialog

    override fun initViews() {

        binding?.let {
            it.closeImgView.postDelayed(TaskRunnable2(it), 3000L)
            it.closeImgView.setOnClickListener(FeedClickListener(this))

            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskFeedTempRequestPage",
                AdConstants.AD_ID,
                AdConstants.AD_TYPE,
                it.adLayout,
            )
        }
    }
}
