/*
 * Grants a video reward only after the ad closes, and only if the reward was verified first.
 * onRewardVerify records the flag, and onAdClosed routes to the stored path with the id and gold
 * while the flag is set.
 */
package com.obvadex.task.provider

import com.app.walk.lib.common.Logger2
import com.obvadex.arouter.ARouteHelper
import com.obvadex.task.adhelper.ad.AdListener

class RewardVideoListener(private val path: String, private val id: Long, private val gold: Int) : AdListener {
    /**
     * 视频奖励是否有效，发放奖励
     */
    var rewardVerified = false

    override fun onAdClosed() {
        super.onAdClosed()
        if (rewardVerified) {
            Logger2.info("show ad mRewardVerify = $rewardVerified")
            Logger2.info("show ad  path =$path")
            Logger2.info("show ad id = $id==gold=$gold")
            ARouteHelper.build(path).invoke(id, gold)
        }
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError() {
        super.onError()
    }

    override fun onRewardVerify(verified: Boolean) {
        super.onRewardVerify(verified)
        // The last report wins, so a later false clears an earlier true and no reward is routed on
        // close.
        rewardVerified = verified
    }
}
