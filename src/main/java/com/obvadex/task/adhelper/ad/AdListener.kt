/*
 * Declares ad lifecycle callbacks whose default bodies only write a debug log, so an implementer
 * overrides just the events it needs.
 */
package com.obvadex.task.adhelper.ad

import com.weldeza.ads.Logger2

interface AdListener {

    /**
     * 关闭广告
     */
    fun onAdClosed() {
        Logger2.d("onAdClosed ")
    }

    /**
     * 错误信息回报
     */
    fun onError() {
        Logger2.d("onError  ")
    }

    /**
     * 奖励回调
     */
    fun onRewardVerify(rewardVerify: Boolean) {
        Logger2.d("onRewardVerify ")
    }

    /**
     * 播放完成
     */
    fun onComplete() {
        Logger2.d("onComplete ")
    }

}
