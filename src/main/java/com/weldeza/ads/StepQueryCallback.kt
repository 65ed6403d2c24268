/*
 * Receives the challenge query result for one level and forwards it to a LiveData, copying the
 * requested level onto the bean first.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData

import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.obvadex.challenge.bean.ChallengeDataBean

class StepQueryCallback(
    @JvmField val level: Int,
    @JvmField val liveData: MutableLiveData<ChallengeDataBean>
) : ApiCallback<ChallengeDataBean>() {

    override fun onSuccess(bean: ChallengeDataBean?) {
        "=" + bean
        if (bean != null) {
            bean.level = level
        }
        // postValue may be called from any thread, and a null result is posted as well, so
        // observers can receive null.
        liveData.postValue(bean)
    }

    override fun onError(e: ApiException) {
    }
}
