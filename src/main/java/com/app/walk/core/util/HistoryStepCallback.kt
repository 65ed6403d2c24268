/*
 * Posts to the LiveData given at construction: the list on success, and null otherwise. An empty
 * list and a failure therefore look alike to observers.
 */
package com.app.walk.core.util

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.RunRecordBean

/**
 * Result of historyStep: the user's day records, oldest first, or null when the call failed (or
 * came back without records).
 */
class HistoryStepCallback(private val liveData: MutableLiveData<Any?>) :
    ApiCallback<ArrayList<RunRecordBean>>() {
    /**
     * A null passed to onSuccess is posted as null as well.
     */
    override fun onSuccess(data: ArrayList<RunRecordBean>?) {
        liveData.postValue(data)
    }

    override fun onEmpty() {
        liveData.postValue(null)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }
}
