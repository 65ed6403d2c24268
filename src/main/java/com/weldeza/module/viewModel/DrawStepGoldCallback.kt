/*
 * Starts the same red-pack video ad as AddVideoLuckGoldCallback, for the pack's id and gold, but
 * logs no click event first.
 */
package com.weldeza.module.viewModel

import com.weldeza.ads.Logger2
import com.weldeza.module.bean.WalkNewsRedPackBean

internal class DrawStepGoldCallback(private val model: WalkViewModel, private val redPack: WalkNewsRedPackBean) : () -> Unit {
    override fun invoke() {
        Logger2.log("loading ad ")
        model.showVideoAd(redPack.id, redPack.gold, "/home/VideoDoubleSuccess")
    }
}
