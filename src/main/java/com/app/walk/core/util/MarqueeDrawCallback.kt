/*
 * Turns the outcome of the turntable list call into one LiveData value; observers can tell failure
 * only by null.
 */
package com.app.walk.core.util

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.obvadex.lottery.bean.MarqueeDrawBean

/**
 * Result of getTurntableList: the prize cells and the draws left, or null when the call failed
 * (or came back without data).
 */
class MarqueeDrawCallback(private val liveData: MutableLiveData<MarqueeDrawBean>) :
    ApiCallback<MarqueeDrawBean>() {
    /**
     * postValue works from any thread; values posted in quick succession may be merged, so
     * observers see only the last one.
     */
    override fun onSuccess(data: MarqueeDrawBean?) {
        liveData.postValue(data)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }
}
