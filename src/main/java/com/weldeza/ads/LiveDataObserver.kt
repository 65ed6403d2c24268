/*
 * Bridges an observer result into a MutableLiveData. Success posts the value cast to
 * WalkNewsRedPackBean, while completion and an ApiException error both post null.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

class LiveDataObserver(val liveData: MutableLiveData<WalkNewsRedPackBean>) : CompletableObserver<Any?>() {

    override fun onComplete() {
        liveData.postValue(null)
    }

    override fun onSuccess(obj: Any?) {
        val walkNewsRedPackBean = obj as WalkNewsRedPackBean?
        liveData.postValue(walkNewsRedPackBean)
    }

    override fun onError(apiException: ApiException) {
        liveData.postValue(null)
    }
}
