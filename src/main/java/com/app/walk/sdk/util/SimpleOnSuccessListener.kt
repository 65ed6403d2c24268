/*
 * Adapts two abstract methods to the HTTP layer's ApiCallback: asApiCallback returns an anonymous
 * adapter that passes on data, empty answers and errors.
 */
package com.app.walk.sdk.util

import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.obvadex.common.bean.AppUpdateBean

/**
 * Callback of the update-info request: onSuccess gets the parsed AppUpdateBean (null when the
 * answer had no data), onFailure the error.
 */
abstract class SimpleOnSuccessListener {
    abstract fun onSuccess(any: Any?)

    abstract fun onFailure(e: ApiException)

    /** The form the HTTP layer calls back; the answer's data is read as an AppUpdateBean. */
    fun asApiCallback(): ApiCallback<AppUpdateBean> = object : ApiCallback<AppUpdateBean>() {
        override fun onSuccess(data: AppUpdateBean?) {
            this@SimpleOnSuccessListener.onSuccess(data)
        }

        override fun onEmpty() {
            // An empty answer is reported as a success with null, so onSuccess must accept null.
            this@SimpleOnSuccessListener.onSuccess(null)
        }

        override fun onError(e: ApiException) {
            onFailure(e)
        }
    }
}
