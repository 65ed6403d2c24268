/*
 * Hosts the task page by moving views held in TaskPageRegistry into its own RelativeLayout and
 * forwarding pause and resume to them. On resume it logs a page-show event, runs relayout, then
 * resumes each WebContent view, saves its open state when listed and reports it shown. On pause it
 * pauses each one and reports it hidden. relayout moves the registered views into
 * dataBinding.relayout one after another, so after the loop only the last one stays attached. It
 * then sets relayoutDone so later resumes skip it, and onDestroy clears that flag.
 */
package com.obvadex.task.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.bridge.WebPageManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseLazyFragment
import com.obvadex.task.R
import com.obvadex.task.databinding.TaskFragmentLayoutBinding
import com.obvadex.task.manager.TaskModuleInit
import com.obvadex.task.viewmodel.TaskViewModel
import com.app.walk.core.util.AppStateHolder
import com.app.walk.core.common.Analytics2
import com.app.walk.core.ads.ErrorMessages
import com.app.walk.core.util.EventCenter
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.core.util.Log2
import com.app.walk.core.util.Logger2
import com.app.walk.core.util.OpenStateStore
import com.app.walk.core.util.StageRegistry
import com.app.walk.core.util.StageReporter
import com.app.walk.core.util.Storage
import com.app.walk.core.util.TaskPageRegistry
import com.app.walk.core.common.WebContent
import walk.xgjb.walksaturn.core.utils.log.LogImp

@Route(path = "/task/TaskFragment")
class TaskFragment : BaseLazyFragment<TaskFragmentLayoutBinding, TaskViewModel>() {
    var relayoutDone: Boolean = false
    private var currentView: View? = null

    fun relayout() {
        if (relayoutDone) {
            return
        }
        // With an empty registry the loop never runs, relayoutDone stays false and the next resume
        // tries again.
        val iterator: Iterator<View> = TaskPageRegistry.getInstance().views.iterator()
        while (iterator.hasNext()) {
            val next: View? = iterator.next()
            Log2.log("task的数据展示")
            // Detaches the view placed by the previous pass, wherever it now sits, before the next
            // one is placed.
            var view1: View? = currentView
            if (view1 != null) {
                if (view1.parent != null) {
                    (view1.parent as ViewGroup).removeView(view1)
                }
            }
            // A view can have only one parent, so addView below would throw if next were still
            // attached elsewhere.
            if (next != null) {
                if (next.parent != null) {
                    (next.parent as ViewGroup).removeView(next)
                    Log2.log("it view")
                }
            }
            // Also detaches whatever the container holds at index 0, such as a view left from an
            // earlier relayout.
            if (dataBinding.relayout.getChildAt(0) != null) {
                val view: View = dataBinding.relayout.getChildAt(0)
                if (view != null && view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                Log2.log("relayout view")
            }
            next?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            dataBinding.relayout.removeAllViews()
            dataBinding.relayout.addView(next)
            // Set inside the loop, so it becomes true only if the registry held at least one view.
            relayoutDone = true
            currentView = next
        }
    }



    override fun lazyLoadData() {
        Log2.log("onFragmentFirstVisible")
        TaskModuleInit.cpUserIdLiveData.observe(this, LiveDataDispatcher(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.task_fragment_layout
    }

    override fun onDestroy() {
        Log2.log("onDestroy")
        relayoutDone = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only entries that are WebContent are paused and reported; other views are skipped.
        val iterator: Iterator<View> = TaskPageRegistry.getInstance().views.iterator()
        while (iterator.hasNext()) {
            val webContent: View? = iterator.next()
            AppStateHolder.getInstance()
            WebPageManager.getInstance()


            if (webContent !is WebContent) {
                continue
            }
            val name: String = webContent.getName()
            // For names without a slash the shared StageReporter's active flag is cleared, if a
            // reporter exists; names containing a slash leave it as is.
            if (!name.contains("/")) {
                val reporter: StageReporter? =
                    StageRegistry.getInstance().reporter
                if (reporter != null) {
                    reporter.active.set(false)
                }
            }
            webContent.onPause()

            Analytics2.reportEvent("sdkHidePage", name)
        }
    }

    override fun onResume() {
        super.onResume()
        Log2.log("onResume")
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "cpEarnPageShow",
            ""
        )
        // relayout runs first so the views are already attached when their onResume is called
        // below.
        relayout()
        val iterator: Iterator<View> = TaskPageRegistry.getInstance().views.iterator()
        while (iterator.hasNext()) {
            val webContent: View? = iterator.next()
            AppStateHolder.getInstance()
            WebPageManager.getInstance()


            if (webContent !is WebContent) {
                continue
            }
            val name: String = webContent.getName()
            // Mirrors onPause: for names without a slash, Logger2.cancelTask(true) is called.
            if (!name.contains("/")) {
                Logger2.cancelTask(true)
            }
            webContent.onResume()
            val openStateStore: OpenStateStore = OpenStateStore.getInstance()
            val name2: String = webContent.getName()
            // Only non-empty names listed in OpenStateStore get their state stored, under a key
            // built by ErrorMessages.concat from "open_state_page_" and the name.
            if (!TextUtils.isEmpty(name2)) {
                if (openStateStore.names.contains(name2)) {
                    LogImp.logDebug(
                        "\u02bf\u02bb\u02bd\u02bc\u02c9\u02cc\u02c8\u02ca\u02be\u02cb",
                        "updateState, name: " + name2 + ", isOpen: true",
                        false
                    )
                    Storage.getStore().put(
                        ErrorMessages.concat(
                            "open_state_page_",
                            name2
                        ),
                        openStateStore.getState()
                    )
                }
            }
            Analytics2.reportEvent("sdkShowPage", name)
            // Dispatched once for each WebContent resumed, not once per onResume, so N pages
            // produce N events with id 22.
            EventCenter.MainDispatcher.getInstance().dispatch(22, null)
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
