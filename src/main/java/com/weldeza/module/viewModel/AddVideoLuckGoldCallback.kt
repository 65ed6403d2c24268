/*
 * Works as a no-argument function that logs the more-award click event, then shows a video ad for
 * the red pack's id and gold that ends at WalkViewModel.getDoubleVideoGold.
 */
package com.weldeza.module.viewModel

import com.obvadex.arouter.ARouteHelper
import com.weldeza.ads.Logger2
import com.weldeza.module.bean.WalkNewsRedPackBean

internal class AddVideoLuckGoldCallback(private val index: Long, private val model: WalkViewModel, private val redPack: WalkNewsRedPackBean) : () -> Unit {
    override fun invoke() {
        Logger2.log("loading ad ")
        ARouteHelper.routeProvider(
            "/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_buddleMoreAwardPage_click", ""
        )
        model.showVideoAd(redPack.id, redPack.gold, "/home/VideoDoubleSuccess")
    }
}
