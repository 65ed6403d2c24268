/*
 * Turns each API callback into one LiveData post, and postValue allows any calling thread. An
 * observer cannot tell an error from an empty reply, since both post null.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

/**
 * Result of drawStep (the step bubble's gold): the credited award, or null on error or when the
 * server sent nothing.
 */
class StepDrawCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<WalkNewsRedPackBean>() {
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
