/*
 * Used for the template ad built by requestFeedTempAd. Every override only calls the AdListener
 * default, so no event is handled here.
 */
package com.obvadex.task.provider

import com.obvadex.task.adhelper.ad.AdListener

class FeedTempAdListener : AdListener {
    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError() {
        super.onError()
    }

    override fun onRewardVerify(verify: Boolean) {
        super.onRewardVerify(verify)
    }
}
