/*
 * Turns the three outcomes of an ApiCallback into a Boolean on the given LiveData, posting so it
 * may be called from any thread.
 */
package com.app.walk.common.util

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException

/**
 * Reports whether a backend call went through: true is posted when it succeeded (with or without
 * data), false when it failed.
 */
class LiveDataCallback(private val liveData: MutableLiveData<Any?>) : ApiCallback<Any?>() {

    override fun onSuccess(data: Any?) {
        // postValue hands the value to the main thread; if several arrive before it runs,
        // observers see only the last.
        liveData.postValue(true)
    }

    override fun onEmpty() {
        liveData.postValue(true)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(false)
    }
}
