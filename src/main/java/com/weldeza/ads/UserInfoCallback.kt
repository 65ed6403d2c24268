/*
 * Handles a user-info API call: success logs the bean and passes it to the optional callback,
 * while errors only log the code and message and never reach the callback.
 */
package com.weldeza.ads

import com.obvadex.base.network.exception.ApiException
import com.obvadex.login.bean.UserInfoBean
import com.app.walk.core.util.ApiCallback

class UserInfoCallback(@JvmField val callback: UserInfoCallback2?) : ApiCallback<UserInfoBean?>() {

    override fun onSuccess(bean: UserInfoBean?) {
        Log2.log(bean.toString())
        callback?.onUserInfoLoaded(bean)
    }
    override fun onError(e: ApiException) {
        val code = e.code
        val message = e.message
        Log2.log("$code $message")
    }
}
