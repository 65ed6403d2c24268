/*
 * Passes a MarqueeAwardBean API result into LiveData: success posts the bean and an error posts
 * null, so observers see null both on failure and on an empty success.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback

import com.obvadex.base.network.exception.ApiException
import com.obvadex.lottery.bean.MarqueeAwardBean

class MarqueeAwardCallback(@JvmField val liveData: MutableLiveData<MarqueeAwardBean>) :
    ApiCallback<MarqueeAwardBean?>() {

    override fun onSuccess(bean: MarqueeAwardBean?) {
        liveData.postValue(bean)
    }

    override fun onError(e: ApiException) {
        liveData.postValue(null)
    }
}
