/*
 * Passes a reward request's outcome to a router callback: the bean's gold on success, and -1 on an
 * error or on completion.
 */
package com.weldeza.module.provider

import com.app.walk.core.util.ApiCallback
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkNewsRedPackBean

class GoldRewardCallback(val callback: DnRouterCallBack) : ApiCallback<WalkNewsRedPackBean>() {
  override fun onError(e: ApiException) {
    callback.callBack(-1)
  }

  override fun onComplete() {
    callback.callBack(-1)
  }

  override fun onSuccess(bean: WalkNewsRedPackBean?) {
    // A null bean is passed on as null gold.
    callback.callBack(bean?.gold)
  }
}
