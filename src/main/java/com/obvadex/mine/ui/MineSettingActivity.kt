/*
 * Shows the settings screen with MineSetViewModel bound to the layout. initData wires the
 * clear-cache, check-update and back-door rows to one listener class by index, shows the version
 * name, starts a cache-size computation and sends walk_set_view through ARouteHelper.
 * refreshCacheSize runs a CacheTask built with 1 on the shared executor and observes it with
 * MineSettingObserver. ClearCacheAction's callback calls refreshCacheSize again, so the size shown
 * is refreshed after a clear.
 */
package com.obvadex.mine.ui

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.walk.common.util.AppInfo
import com.app.walk.common.util.CacheModel
import com.app.walk.common.util.CacheTask
import com.weldeza.ads.ExecutorHolder
import com.weldeza.ads.ImmersionState
import com.obvadex.arouter.ARouteHelper
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineActivitySettingBinding
import com.obvadex.mine.viemodel.MineSetViewModel
import com.gyf.immersionbar.BarHide
import java.util.Objects

/**
 * 设置界面act
 *
 */
@Route(path = "/mine/setActivity")
open class MineSettingActivity constructor() : BaseLanguageActivity<MineActivitySettingBinding, MineSetViewModel>() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Reset to 0 each time the activity resumes.
     */
    var pendingState:Int = 0
    override fun getLayoutId(): Int {
        val immersionState = ImmersionState.with(this)
        immersionState.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionState.statusBarDarkFont(true)
        immersionState.autoDarkModeEnable(true, 0.2f)
        immersionState.init()
        return R.layout.mine_activity_setting
    }

    fun refreshCacheSize() {
        // The cast fails unless the view model's model is a CacheModel, so this throws before any
        // task is queued.
        Objects.requireNonNull(viewModel.model as CacheModel)
        // Runs the cache task on the shared executor and observes its result
        val data = MutableLiveData<Int>()
        // A CacheTask built with 1 is used here, while ClearCacheAction uses 0, and each result
        // goes to a MineSettingObserver built with the matching index.
        ExecutorHolder.executor.execute(CacheTask(data, 1))
        data.observe(this, MineSettingObserver(this, 1))
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        dataBinding.titleBar.setTitle(getString(R.string.mine_setting_title_str))
        dataBinding.mViewModel = viewModel
        // The index picks the row: 0 for clear cache, 1 for check update and 2 for the back-door
        // area.
        dataBinding.rlSettingClearCache.setOnClickListener(MineSettingClickListener(this, 0))
        dataBinding.rlSettingCheckUpdate.setOnClickListener(MineSettingClickListener(this, 1))
        dataBinding.llBackDoor.setOnClickListener(MineSettingClickListener(this, 2))
        // Prefixes the version name, so a version name of 2.3.1 displays as V2.3.1.
        dataBinding.tvSettingCheckUpdateInfo.text = "V" + AppInfo.getAppVersionName()
        // The cache size is computed each time initData runs, so the screen opens with a current
        // value.
        refreshCacheSize()
        // Passes a provider route, a log-event route, the event name walk_set_view and an empty
        // extra string to ARouteHelper.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_set_view", "")
    }

    override fun onResume() {
        super.onResume()
        pendingState = 0
    }
}
