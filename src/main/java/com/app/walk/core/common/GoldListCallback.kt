/*
 * Posts the response body to the LiveData from any thread. Error and empty both post null, so
 * observers cannot tell them from a null success body.
 */
package com.app.walk.core.common

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.LuckGoldBean

/**
 * Result of getGoldList: the lucky-gold bubbles, or null on error or when there are none.
 */
class GoldListCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<LuckGoldBean>() {
    override fun onSuccess(data: LuckGoldBean?) {
        liveData.postValue(data)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }
}
