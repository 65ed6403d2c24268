/*
 * Acts as a no-argument callback for MineSettingActivity. invoke runs a CacheTask built with 0 on
 * the shared executor and observes its LiveData through MineSettingObserver with the activity as
 * lifecycle owner. onCacheCleared only asks the activity to recompute its cache size.
 */
package com.obvadex.mine.ui

import androidx.lifecycle.MutableLiveData
import com.app.walk.common.util.CacheModel
import com.app.walk.common.util.CacheTask
import com.weldeza.ads.ExecutorHolder
import com.weldeza.ads.UnitFunction
import java.util.Objects

internal class ClearCacheAction(private val owner: MineSettingActivity) : UnitFunction {

    override fun invoke() {
        refreshCache()
    }

    fun refreshCache() {
        // The cast throws when the view model's model is not a CacheModel, so this line acts as a
        // precondition check before any work is queued.
        Objects.requireNonNull(owner.viewModel.model as CacheModel)
        // Clears the cache on the shared executor and observes the result
        val data = MutableLiveData<Int>()
        ExecutorHolder.executor.execute(CacheTask(data, 0))
        // Because the activity is the lifecycle owner, results are delivered only while it is
        // started, and the observer is dropped when the activity is destroyed.
        data.observe(owner, MineSettingObserver(owner, 0))
    }

    companion object {
        @JvmStatic
        fun onCacheCleared(activity: MineSettingActivity, integer: Int?) {
            invokeLambda0(activity, integer)
        }

        private fun invokeLambda0(activity: MineSettingActivity, integer: Int?) {
            activity.refreshCacheSize()
        }
    }
}
