/*
 * Posts the red pack result to LiveData. It posts null on an API failure and again on completion,
 * so if completion follows a success, observers see the value and then null.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

class RedPackCallback(
    @JvmField val redPackLiveData: MutableLiveData<WalkNewsRedPackBean>,
) : CompletableObserver<WalkNewsRedPackBean>() {

    override fun onSuccess(t: WalkNewsRedPackBean?) {
        redPackLiveData.postValue(t)
    }

    override fun onFailure(e: ApiException) {
        redPackLiveData.postValue(null)
    }

    override fun onComplete() {
        redPackLiveData.postValue(null)
    }
}
