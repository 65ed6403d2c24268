/*
 * Posts the red pack reply to the live data, or null on error.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

class RedPackCallback2(val liveData: MutableLiveData<WalkNewsRedPackBean>) : ApiCallback() {

    override fun onSuccess(data: Any?) {
        val bean = data as WalkNewsRedPackBean?
        liveData.postValue(bean)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }

    /**
     * If completion follows a success, observers see the bean replaced by null.
     */
    override fun onComplete() {
        liveData.postValue(null)
    }
}
