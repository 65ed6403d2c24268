/*
 * Serves list items of view type 0 in a provider-based adapter. convert fills the data-bound
 * layout from a DataNode. onClick reports the tap first and then routes by actType.
 */
package com.app.walk.common.util

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.arouter.ARouteHelper
import com.weldeza.module.R
import com.weldeza.module.adapter.DataNode
import com.weldeza.module.databinding.WalkIndexAdItemBinding

/**
 * One home icon (walk_index_ad_item): its picture and name; a tap logs the icon's event and opens
 * its page: 102 red envelopes, 103 lucky draw, 104 monopoly, 105 the task tab.
 */
class WalkIconProvider : BaseItemProvider<DataNode>() {
    /**
     * Items whose adapter type is 0 are drawn and handled by this provider.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.walk_index_ad_item

    override fun convert(helper: BaseViewHolder, item: DataNode) {
        DataBindingUtil.bind<WalkIndexAdItemBinding>(helper.itemView)?.let {
            it.actionBean = item
            it.oneImage.setImageResource(item.iconRes)
            // Applies the new actionBean now rather than on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            it.executePendingBindings()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: DataNode, position: Int) {
        // The event is logged for every tap, even when actType matches no branch below.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", data.eventName, "Walk/icon")
        // Other actType values only log; 105 switches the main screen to position 1 instead of
        // opening a page.
        when (data.actType) {
            102 -> ARouteHelper.routeSkip("/lottery/redPackage")
            103 -> ARouteHelper.routeSkip("/lottery/luckWheel")
            104 -> ARouteHelper.routeSkip("/lottery/monopoly")
            105 -> ARouteHelper.build("/main/CurrentItemPosition").invoke(1)
        }
    }
}
