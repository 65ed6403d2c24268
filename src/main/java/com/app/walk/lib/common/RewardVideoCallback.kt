/*
 * Maps the ad SDK's reward-video callbacks onto AdListener. Reward verification, video end, close
 * and error are forwarded, load is only logged, and the rest are ignored. With a null listener,
 * every forward does nothing.
 */
package com.app.walk.lib.common

import com.obvadex.oversea.ad.api.ObvaDexAdNative
import com.obvadex.task.adhelper.ad.AdListener

/**
 * Passes a reward video's outcome to the listener: the reward check, the end of the video, the
 * close and any error.
 */
class RewardVideoCallback(private val listener: AdListener?) : ObvaDexAdNative.RewardVideoADListener {

    override fun onAdLoad() {
        Logger2.info("reward video loaded")
    }

    override fun onVideoCached() {
    }

    override fun onAdError(code: Int, message: String?) {
        Logger2.info("reward video error $code $message")
        listener?.onError()
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    override fun onVideoComplete() {
        // The listener's complete comes from the video's end callback, not from onAdLoad, so
        // loading alone never completes.
        listener?.onComplete()
    }

    override fun onAdShow() {
    }

    override fun onAdStatus(type: Int, data: Any?) {
    }

    override fun onRewardVerify(verify: Boolean) {
        listener?.onRewardVerify(verify)
    }
}
