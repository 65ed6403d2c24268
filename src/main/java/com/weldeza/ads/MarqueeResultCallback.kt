/*
 * Pushes a marquee request's outcome into LiveData. A non-null result is posted, a null result
 * posts nothing, and an API failure posts null so observers can see the failure.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.obvadex.lottery.bean.MarqueeResultBean

class MarqueeResultCallback(
    @JvmField val marqueeLiveData: MutableLiveData<MarqueeResultBean>,
) : CompletableObserver<MarqueeResultBean>() {
    override fun onSuccess(t: MarqueeResultBean?) {
        t?.run {
            marqueeLiveData.postValue(this)
        }
    }

    override fun onFailure(e: ApiException) {
        marqueeLiveData.postValue(null)
    }
}
