/*
 * Hosts the invite page as a routed, lazily loaded fragment. Each resume logs a page-show event
 * through the router and calls relayout. relayout asks TaskModuleInit to show every registered
 * page name under the "invite" tag, and keeps doing so on every resume until relayoutDone becomes
 * true. It also attaches one InviteObserver to the module's state LiveData, and the first lazy
 * load attaches another to the user-id LiveData.
 */
package com.obvadex.task.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseLazyFragment
import com.obvadex.task.R
import com.obvadex.task.databinding.InviteFragmentLayoutBinding
import com.obvadex.task.manager.TaskModuleInit
import com.obvadex.task.viewmodel.TaskViewModel
import com.weldeza.ads.InviteObserver
import com.app.walk.core.util.Log2
import com.app.walk.core.util.TaskPageRegistry

@Route(path = "/task/TaskInvitePage")
class InviteFragment : BaseLazyFragment<InviteFragmentLayoutBinding, TaskViewModel>() {
    /**
     * Public because code outside this fragment sets it; while it stays false, every onResume
     * repeats the showPage loop.
     */
    var relayoutDone: Boolean = false
    var currentView: View? = null
    private var stateObserved: Boolean = false

    fun relayout() {
        if (relayoutDone) {
            return
        }
        val iterator: Iterator<String> = TaskPageRegistry.getInstance().names.iterator()
        while (iterator.hasNext()) {

            TaskModuleInit.showPage(iterator.next(), "invite", true, "")

        }

        Log2.log("relayout view")
        // One state observer for the fragment's life; relayoutDone is set by InviteObserver once
        // the invite view is placed, so a later resume still asks for the pages again.
        if (!stateObserved) {
            stateObserved = true
            TaskModuleInit.stateLiveData.observe(
                this,
                InviteObserver(this, DEFAULT_VALUE)
            )
        }
    }

    override fun lazyLoadData() {
        Log2.log("onFragmentFirstVisible")
        // Registered once when the fragment first becomes visible, with flag 1 where relayout
        // passes DEFAULT_VALUE (0), and tied to the fragment as lifecycle owner.
        TaskModuleInit.cpUserIdLiveData.observe(this, InviteObserver(this, 1))
    }


    override fun getLayoutId(): Int {
        return R.layout.invite_fragment_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        Log2.log("onDestroy ")
        // Clearing both flags lets relayout show the pages and register the state observer again
        // if this instance is shown again.
        relayoutDone = false
        stateObserved = false
    }

    override fun onResume() {
        super.onResume()
        Log2.log("onResume ")
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "cpInvitePageShow",
            ""
        )
        relayout()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
