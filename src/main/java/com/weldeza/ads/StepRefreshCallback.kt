/*
 * Posts a successful response, cast to RunExchangeBean, into the given LiveData, and posts null on
 * any ApiException.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.RunExchangeBean

class StepRefreshCallback(private val data: MutableLiveData<RunExchangeBean?>) : ApiCallback() {
    override fun onSuccess(obj: Any?) {
        data.postValue(obj as RunExchangeBean?)
    }

    override fun onError(e: ApiException) {
        data.postValue(null)
    }
}
