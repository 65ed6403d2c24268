/*
 * Keeps a route path, an id and a gold amount, and routes to that path with the id and gold when
 * the interstitial ad closes. Completion and errors trigger nothing here.
 */
package com.obvadex.task.provider

import com.obvadex.arouter.ARouteHelper
import com.obvadex.task.adhelper.ad.AdListener

class InsertAdListener(private val path: String, private val id: Long, private val gold: Int) : AdListener {

    override fun onAdClosed() {
        super.onAdClosed()
        ARouteHelper.build(path).invoke(id, gold)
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
