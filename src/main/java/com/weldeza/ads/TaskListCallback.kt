/*
 * Always posts a list and never null: the server's tasks, or a new empty list when the answer, its
 * tasks or the request is missing or fails. Example: an answer whose tasks is null posts an empty
 * list. postValue lets this run on any thread.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.weldeza.module.bean.WalkListTaskBean
import com.weldeza.module.bean.WalkTaskBean

/**
 * Result of getTaskList: the home tasks as a list (empty when the server has none or on error),
 * which the observer hands to the task adapter.
 */
class TaskListCallback(private val liveData: MutableLiveData<Any>) : ApiCallback<WalkListTaskBean>() {
    override fun onSuccess(data: WalkListTaskBean?) {
        liveData.postValue(data?.tasks ?: ArrayList<WalkTaskBean>())
    }

    override fun onError(e: ApiException) {
        liveData.postValue(ArrayList<WalkTaskBean>())
    }

    override fun onEmpty() {
        liveData.postValue(ArrayList<WalkTaskBean>())
    }
}
