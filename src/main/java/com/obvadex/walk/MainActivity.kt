package com.obvadex.walk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.walk.adapter.MainPageAdapter
import com.obvadex.walk.databinding.ActivityMainBinding
import com.obvadex.walk.widget.AppQuitDialog
import com.elrivel.walk.lib.WalkRunServices
import com.weldeza.ads.Logger2
import com.weldeza.lucky.R

/**
 * 主页：底部五个 tab（0 走路首页、1 赚钱任务、2 邀请、3 PK 挑战、4 我的）
 * A tab whose module is not in the build has no page and its button is hidden; the positions that
 * callers pass stay those tab numbers.
 */
class MainActivity : BaseLanguageActivity<ActivityMainBinding, BaseViewModel<*>>() {

    /**
     * The tab number of each page, in page order.
     */
    private val pageTabs = ArrayList<Int>()

    override fun getLayoutId2(): Int = R.layout.activity_main

    override fun initData() {
        val tabViews = tabViews()
        val fragments = ArrayList<Fragment>()
        for (tab in tabViews.indices) {
            val fragment = createTabFragment(tab)
            if (fragment == null) {
                Logger2.log("main tab $tab not in the build")
                tabViews[tab].visibility = View.GONE
                continue
            }
            pageTabs.add(tab)
            fragments.add(fragment)
            tabViews[tab].setOnClickListener { setCurrentItemPosition(tab) }
        }
        dataBinding.viewPager.apply {
            // Every tab page is kept, so switching tabs does not rebuild them.
            offscreenPageLimit = maxOf(fragments.size, 1)
            adapter = MainPageAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
            )
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectTab(pageTabs[position])
                    // 5 is the tab-change interstitial scene.
                    ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskInsertScene", 5)
                }
            })
        }
        if (pageTabs.isNotEmpty()) {
            selectTab(pageTabs[0])
        }
        ARouteHelper.bind(this)
        // The step counter runs as a foreground service (WalkRunServices calls startForeground).
        ContextCompat.startForegroundService(this, Intent(this, WalkRunServices::class.java))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showQuitDialog()
            }
        })
    }

    /**
     * Switches to tab [position] (1 task, 2 invite, 3 PK ...); a tab that is not in the build is
     * ignored.
     */
    @RouterMethod("/main/CurrentItemPosition")
    fun setCurrentItemPosition(position: Int) {
        val page = pageTabs.indexOf(position)
        Logger2.log("setCurrentItemPosition:$position page:$page")
        if (page < 0) {
            return
        }
        dataBinding.viewPager.currentItem = page
    }

    /**
     * Back asks before leaving: the quit dialog's confirm closes the main screen.
     */
    private fun showQuitDialog() {
        if (isFinishing) {
            return
        }
        AppQuitDialog().apply {
            okListener = { finish() }
            supportFragmentManager.beginTransaction().add(this, "AppQuitDialog")
                .commitAllowingStateLoss()
        }
    }

    private fun tabViews(): List<TextView> = dataBinding.run {
        listOf(tvTabHome, tvTabTask, tvTabInvite, tvTabPk, tvTabMine)
    }

    /**
     * The fragment of tab [tab], or null when its module is not in the build. The module tabs come
     * by route; the challenge tab's fragment has no route and is created by class name.
     */
    private fun createTabFragment(tab: Int): Fragment? {
        if (tab == TAB_CHALLENGE) {
            return try {
                supportFragmentManager.fragmentFactory.instantiate(classLoader, CHALLENGE_FRAGMENT)
            } catch (e: Fragment.InstantiationException) {
                null
            }
        }
        return ARouteHelper.navigation(TAB_ROUTES[tab]) as? Fragment
    }

    private fun selectTab(tab: Int) {
        val tabViews = tabViews()
        for (i in tabViews.indices) {
            val color = if (i == tab) R.color.main_tab_selected else R.color.main_tab_normal
            tabViews[i].setTextColor(ContextCompat.getColor(this, color))
        }
    }

    override fun onDestroy() {
        ARouteHelper.unBind(this)
        super.onDestroy()
    }

    companion object {
        private const val TAB_CHALLENGE = 3
        private const val CHALLENGE_FRAGMENT = "com.obvadex.challenge.ChallangeFragment"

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
