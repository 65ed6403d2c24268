/*
 * Turns the outcome of the envelope list call into one LiveData value; an empty reply and an error
 * both reach observers as null.
 */
package com.app.walk.core.util

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.obvadex.lottery.bean.RedPacketListBean

/**
 * Result of redPackList: the day's envelopes and how many are left, or null when the call failed
 * (or came back without data).
 */
class RedPacketListCallback(private val liveData: MutableLiveData<RedPacketListBean>) :
    ApiCallback<RedPacketListBean>() {
    override fun onSuccess(data: RedPacketListBean?) {
        liveData.postValue(data)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }

    /**
     * The exception itself is dropped; only the null reaches observers.
     */
    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }
}
