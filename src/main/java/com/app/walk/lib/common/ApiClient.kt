/*
 * Turns a local request into the SDK's NetworkRequest and runs it through a new TaskDispatcher5 on
 * each call. The SDK's onAdLoaded carries the failure message and its onAdFailed carries the reply
 * model. The adapter maps each one to the matching Listener method.
 */
package com.app.walk.lib.common

import com.weldeza.ads.AdLoadCallback
import com.weldeza.ads.AdLoadResult
import com.weldeza.ads.BaseModel
import com.weldeza.ads.BaseTaskHandler
import com.weldeza.ads.TaskDispatcher5

/**
 * Sends task-centre requests through the task SDK's handler of them (TaskDispatcher5): the request code is the
 * handler's request type (32: the user's coins and cash, answered as a UserWallet). The listener gets the reply
 * model, or why there is none; listeners are called on the HTTP thread.
 */
object ApiClient {

    interface Listener {
        fun onResult(data: BaseModel)

        fun onError(message: String)
    }

    /**
     * A request code that the handler doesn't send sends nothing and calls nothing.
     */
    @JvmStatic
    fun execute(request: ApiRequest, listener: Listener?) {
        // Only the callback is set; every other option keeps its default.
        val options = BaseTaskHandler.RequestOptions()
        options.callback = object : AdLoadCallback {
            override fun onAdLoaded(adResult: AdLoadResult) {
                // With a null listener, both outcomes are dropped and the call is fire-and-forget.
                listener?.onError(adResult.message)
            }

            override fun onAdFailed(error: BaseModel) {
                listener?.onResult(error)
            }
        }
        // The SDK's ApiRequest is written out in full because the parameter's ApiRequest is a
        // different type.
        val taskRequest = com.weldeza.ads.ApiRequest.NetworkRequest()
        taskRequest.type = request.requestCode
        Logger2.info("task request ${request.requestCode}")
        TaskDispatcher5(options).handleTask(taskRequest.build())
    }
}
