/*
 * Same three-way mapping as GoldListCallback, but for the award body: it is posted as is on
 * success and as null otherwise, from any thread.
 */
package com.app.walk.core.common

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

/**
 * Result of drawGold (a lucky-gold bubble after its video): the credited award, or null.
 */
class LuckGoldCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<WalkNewsRedPackBean>() {
    override fun onSuccess(data: WalkNewsRedPackBean?) {
        liveData.postValue(data)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }
}
