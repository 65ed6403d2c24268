/*
 * Base class for the backend result handlers: subclasses must handle success and error, and may
 * override onEmpty or onComplete.
 */
package com.app.walk.core.util

import com.obvadex.base.network.exception.ApiException

/**
 * Outcome of one backend call, as RequestResponseListener hands it out: onSuccess with the parsed
 * data, onEmpty when the call succeeded without data, onError otherwise. T is the type that the
 * envelope's data is parsed into.
 */
abstract class ApiCallback<T> {
    abstract fun onSuccess(data: T?)

    abstract fun onError(e: ApiException)

    /**
     * Success without data (null or an empty list). Goes to onComplete unless overridden.
     */
    open fun onEmpty() {
        // A subclass that overrides only onComplete still hears of an empty success, while one
        // that overrides onEmpty without calling super skips onComplete.
        onComplete()
    }

    /**
     * The name some callbacks give to a success without data. Ignored unless overridden.
     */
    open fun onComplete() {
    }
}
