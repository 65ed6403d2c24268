/*
 * Filters taps on the red-envelope grid and hands each eligible tap to the task module's video
 * page through a provider route. Nothing is opened here; the envelope's id and value travel with
 * the request, and the success route is called back afterwards.
 */
package com.app.walk.core.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvadex.arouter.ARouteHelper
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.RedPacketBean
import com.obvadex.lottery.ui.LotteryRedPacketActivity
import com.weldeza.ads.AdConstants
import com.weldeza.ads.ToastHelper

/**
 * A tap on an envelope of the red-envelope grid. An envelope not yet opened, while some are left
 * for today, asks for a video; its success route "/lottery/videoSuccess" (the view model's
 * getAwardVideo) opens the envelope on the server. Opened envelopes take no tap.
 */
class RedPacketClickListener(private val activity: LotteryRedPacketActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item is ignored.
        val redPacket = adapter.getItem(position) as RedPacketBean? ?: return
        if (redPacket.isOpen == RedPacketBean.OPEN_YES) {
            return
        }
        // The count is read from the activity at tap time, so a count of zero or less shows the
        // toast and starts no video.
        if (activity.redPacketCount <= 0) {
            ToastHelper.show(activity.getString(R.string.lottery_no_red_package_left_str))
            return
        }
        // The positional arguments are, in order: provider page, target page, request type,
        // source, envelope id, envelope value and success route.
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskVideoRequestPage",
            AdConstants.REQUEST_TYPE,
            AdConstants.REQUEST_SOURCE,
            redPacket.id,
            redPacket.value,
            "/lottery/videoSuccess"
        )
    }
}
