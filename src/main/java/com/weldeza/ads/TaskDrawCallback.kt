/*
 * Posts through postValue, so it can be called from any thread and observers receive the result on
 * the main thread. A success with no data also posts null, which TaskResultObserver treats as a
 * failed claim.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

/**
 * Result of drawTaskGold (claiming a finished home task): the gold credited, or null on error.
 */
class TaskDrawCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<WalkNewsRedPackBean>() {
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
