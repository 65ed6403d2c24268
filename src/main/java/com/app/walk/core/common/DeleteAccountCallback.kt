/*
 * Maps ApiCallback's three outcomes to one Int: success and empty both give 0, and an error gives
 * its own code after it is logged.
 */
package com.app.walk.core.common

import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException

/**
 * Result of deleteAccount: hands the envelope's code to the callback, 0 when the account is gone.
 */
class DeleteAccountCallback(private val callback: (Int) -> Unit) : ApiCallback<Any?>() {
    override fun onSuccess(data: Any?) {
        callback(0)
    }

    override fun onEmpty() {
        callback(0)
    }

    override fun onError(e: ApiException) {
        Logger.log("deleteAccount failed: code=${e.code} msg=${e.msg}")
        callback(e.code)
    }
}
