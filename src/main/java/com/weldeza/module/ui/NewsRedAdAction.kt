/*
 * Function object that, when invoked, asks the owner fragment's view model to show a video ad
 * carrying the bean's gold and a success route.
 */
package com.weldeza.module.ui

import com.app.walk.core.util.Log2
import com.weldeza.module.bean.WalkNewsRedPackBean

internal class NewsRedAdAction(val owner: ZouFragment, val bean: WalkNewsRedPackBean) : () -> Unit {
  override fun invoke() {
    Log2.log("loading ad !!")
    owner.viewModel.showVideoAd(
        0L,
        bean.gold,
      "/home/newsRedPacketVideoSuccess")
  }
}
