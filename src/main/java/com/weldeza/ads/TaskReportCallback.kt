/*
 * An empty answer counts as success just like one with data, so only an error posts false, and
 * postValue lets any thread report.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException

/**
 * Result of reportTaskProcess: true once the server has counted the task's progress, false on
 * error.
 */
class TaskReportCallback(private val liveData: MutableLiveData<Any>) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        liveData.postValue(true)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(false)
    }

    override fun onEmpty() {
        liveData.postValue(true)
    }
}
