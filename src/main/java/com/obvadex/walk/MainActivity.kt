/*
 * Hosts the five bottom tabs in a ViewPager whose pages are built once in initData, with each
 * tab's TextView and page sharing one index. Tab clicks and the routed setCurrentItemPosition both
 * just change the pager's current item, and the page-change listener then recolors the tabs and
 * fires the tab-change route, so every switch takes one path. Startup also starts WalkRunServices,
 * installs a back handler that asks before quitting, fetches the award popup config and runs the
 * update check. onDestroy stops the award countdown and unbinds the router.
 */
package com.obvadex.walk

import android.content.Intent
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.annotation.RouterMethod
import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.ChallangeFragment
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.common.updatedialog.UpdateManager
import com.obvadex.walk.bean.WalkAwardDialogBean
import com.obvadex.walk.adapter.MainPageAdapter
import com.obvadex.walk.databinding.ActivityMainBinding
import com.obvadex.walk.widget.AppQuitDialog
import com.obvadex.walk.widget.WalkAwardManger
import com.elrivel.walk.lib.WalkRunServices
import com.weldeza.ads.AdConstants
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.LiveDataDispatcher
import com.weldeza.ads.Logger2
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.UserSession
import org.json.JSONObject
import com.weldeza.lucky.R

/**
 * 主页：底部五个 tab（0 走路首页、1 赚钱任务、2 邀请、3 PK 挑战、4 我的）, each tab's page at its number.
 */
class MainActivity : BaseLanguageActivity<ActivityMainBinding, BaseViewModel<*>>() {

    override fun getLayoutId2(): Int = R.layout.activity_main

    override fun initData() {
        val tabViews = tabViews()
        val fragments = ArrayList<Fragment>()
        for (tab in tabViews.indices) {
            fragments.add(createTabFragment(tab))
            // tab is a fresh val on each pass, so every listener keeps its own index.
            tabViews[tab].setOnClickListener { setCurrentItemPosition(tab) }
        }
        dataBinding.viewPager.apply {
            // Every tab page is kept, so switching tabs does not rebuild them.
            offscreenPageLimit = fragments.size
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED
            // while the kept pages stay STARTED, so onResume marks a page becoming visible.
            adapter = MainPageAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
            )
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                    // 5 is the tab-change interstitial scene.
                    ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskInsertScene", 5)
                }
            })
        }
        // onPageSelected does not fire for the first page, so tab 0 is colored here by hand.
        selectTab(0)
        // Paired with unBind in onDestroy.
        ARouteHelper.bind(this)
        // The step counter runs as a foreground service (WalkRunServices calls startForeground).
        ContextCompat.startForegroundService(this, Intent(this, WalkRunServices::class.java))
        // The callback is enabled from the start and tied to this activity's lifecycle, so Back
        // never finishes the screen directly; only the dialog's confirm does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showQuitDialog()
            }
        })
        requestAwardDialogConfig()
        // The automatic update check (at most once a day; UpdateManager keeps the time).
        UpdateManager.checkUpdate(this, false, null)
    }

    /**
     * The timed "walk and earn" popup: its config (on/off, minutes, popups a day) from the backend
     * goes to WalkAwardManger, which runs the countdown on this screen (LiveDataDispatcher kind 8).
     */
    private fun requestAwardDialogConfig() {
        val awardLiveData = MutableLiveData<WalkAwardDialogBean>()
        // With this activity as owner, values are delivered only while it is started and the
        // observer is dropped on destroy; postValue in the callback hands the value to the main
        // thread.
        awardLiveData.observe(this, LiveDataDispatcher(this))
        val json = JSONObject().apply {
            // JSONObject.put with a null value removes the key, so without an application the body
            // carries only channel.
            put("package_name", UserSession.getApplication()?.packageName)
            put("channel", AdConstants.getChannel())
        }.toString()
        val request = RequestFactory.create(HttpClientHolder, AWARD_CONFIG_URL)
        request.body = json
        request.enqueue(AwardConfigCallback(awardLiveData))
    }

    /** Posts the award popup config; a failure posts nothing, so no popup is timed. */
    private class AwardConfigCallback(val liveData: MutableLiveData<WalkAwardDialogBean>) :
        ApiCallback<WalkAwardDialogBean>() {
        override fun onSuccess(data: WalkAwardDialogBean?) {
            // A success with a null body posts nothing, the same outcome as a failure.
            if (data != null) {
                liveData.postValue(data)
            }
        }

        override fun onError(e: ApiException) {
            Logger2.log("award dialog config failed: ${e.code} ${e.msg}")
        }
    }

    /**
     * Switches to tab [position] (1 task, 2 invite, 3 PK ...).
     */
    @RouterMethod("/main/CurrentItemPosition")
    fun setCurrentItemPosition(position: Int) {
        Logger2.log("setCurrentItemPosition:$position")
        // Setting currentItem fires onPageSelected when it differs from the current page, so tab
        // colors and the tab-change route follow; ViewPager clamps out-of-range values, so 7
        // selects tab 4.
        dataBinding.viewPager.currentItem = position
    }

    /**
     * Back asks before leaving: the quit dialog's confirm closes the main screen.
     */
    private fun showQuitDialog() {
        // Skips the dialog once the activity is finishing, for example after the confirm.
        if (isFinishing) {
            return
        }
        AppQuitDialog().apply {
            okListener = { finish() }
            // commitAllowingStateLoss lets the dialog be added even after state was saved, instead
            // of throwing, but such a dialog is not restored with that state.
            supportFragmentManager.beginTransaction().add(this, "AppQuitDialog")
                .commitAllowingStateLoss()
        }
    }

    private fun tabViews(): List<TextView> = dataBinding.run {
        // This order fixes the tab numbers and has to match TAB_ROUTES and the pager's pages.
        listOf(tvTabHome, tvTabTask, tvTabInvite, tvTabPk, tvTabMine)
    }

    /**
     * The fragment of tab [tab]. The module tabs come by route; the challenge tab's fragment has no
     * route.
     */
    private fun createTabFragment(tab: Int): Fragment =
        if (tab == TAB_CHALLENGE) ChallangeFragment() else ARouteHelper.navigation(TAB_ROUTES[tab]) as Fragment

    private fun selectTab(tab: Int) {
        val tabViews = tabViews()
        for (i in tabViews.indices) {
            val color = if (i == tab) R.color.main_tab_selected else R.color.main_tab_normal
            tabViews[i].setTextColor(ContextCompat.getColor(this, color))
        }
    }

    override fun onDestroy() {
        // The countdown opens its popup on this screen, so it ends with it.
        WalkAwardManger.cancelTimer()
        ARouteHelper.unBind(this)
        super.onDestroy()
    }

    companion object {
        /** Where the award popup config is asked for (the path is not in the tree; see the server's MainEndpoints). */
        private const val AWARD_CONFIG_URL =
            "https://api.stepcount.example/twirp/earn.home.Home/awardDialogConfig"
        /**
         * Index of the tab built directly as ChallangeFragment; its TAB_ROUTES entry is empty and
         * is never navigated.
         */
        private const val TAB_CHALLENGE = 3

        /**
         * Route of each tab's fragment by tab number; the challenge tab has none.
         */
        private val TAB_ROUTES = arrayOf(
            "/home/ZouPage",
            "/task/TaskFragment",
            "/task/TaskInvitePage",
            "",
            "/mine/MineFragment"
        )
    }
}
