/*
 * Posts the outcome to the LiveData given at construction: the award on success, and null when the
 * result is empty or an error. Observers therefore cannot tell those two cases apart.
 */
package com.app.walk.core.util

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.obvadex.lottery.bean.MarqueeAwardBean

/**
 * Result of drawRedPack: the award of the opened envelope, or null when the draw failed.
 */
class DrawRedPackCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<MarqueeAwardBean>() {
    /**
     * postValue hands the value over on the main thread, so it can be called from any thread.
     */
    override fun onSuccess(data: MarqueeAwardBean?) {
        liveData.postValue(data)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }
}
