/*
 * Api callback that publishes a LuckGoldBean to LiveData on success and posts null on error or
 * completion; postValue allows these calls from background threads.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.LuckGoldBean

class LuckGoldObserver(@JvmField val liveData: MutableLiveData<LuckGoldBean?>) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        liveData.postValue(data as LuckGoldBean?)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }

    override fun onComplete() {
        liveData.postValue(null)
    }
}
