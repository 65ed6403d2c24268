/*
 * Turns ad outcomes into one boolean on the router callback: completion sends true, an error sends
 * false, and closing or reward verification send nothing.
 */
package com.obvadex.task.provider

import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.task.adhelper.ad.AdListener

class CallbackAdListener(private val aCallback: DnRouterCallBack) : AdListener {

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onComplete() {
        super.onComplete()
        aCallback.callBack(true)
    }

    override fun onError() {
        super.onError()
        aCallback.callBack(false)
    }

    override fun onRewardVerify(verify: Boolean) {
        super.onRewardVerify(verify)
    }
}
