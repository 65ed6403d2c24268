/*
 * Callback base that turns every onError into onFailure.
 */
package com.weldeza.ads

import com.app.walk.core.util.ApiCallback as BaseApiCallback
import com.obvadex.base.network.exception.ApiException

/**
 * A callback that names a failed call onFailure; onComplete is the call that succeeded without
 * data.
 */
abstract class BaseObserver<T> : BaseApiCallback<T>() {
    /** Ignored unless overridden (some callers handle onError themselves). */
    open fun onFailure(e: ApiException) {
    }

    /**
     * Forwards to onFailure, whose default is empty, so an error is dropped unless a subclass
     * overrides one of them.
     */
    override fun onError(e: ApiException) {
        onFailure(e)
    }
}
