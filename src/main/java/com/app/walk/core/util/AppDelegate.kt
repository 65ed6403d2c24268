/*
 * A single factory method that hands the method and URL straight to RequestFactory.newRequest and
 * returns its builder as it is.
 */
package com.app.walk.core.util

import com.weldeza.ads.RequestBuilder2
import com.weldeza.ads.RequestFactory

/**
 * Backend requests of the reward calls (new-user red packet, gold doubling, step history): a
 * request with the given method to the URL, whose JSON body the caller sets before call().
 */
object AppDelegate {
    @JvmStatic
    fun redPackCall(method: String, url: String): RequestBuilder2 {
        return RequestFactory.newRequest(method, url)
    }
}
