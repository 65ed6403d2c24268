/*
 * Shows a three-column grid of red packets and, while the screen is resumed, steps through them on
 * a timer. initData wires up the adapter, sends the list request, and attaches RedPacketObserver
 * instances to the list result and to the view model's resultLiveData. onResume starts the timer
 * and onPause cancels it, so ticks run only while the activity is in the foreground. Each tick
 * moves currentIndex to a position chosen by the adapter and hands that cell's image view to
 * another RedPacketObserver. The view model is bound to ARouteHelper in initData and unbound in
 * onDestroy.
 */
package com.obvadex.lottery.ui

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.weldeza.ads.Analytics
import com.weldeza.ads.BaseRepository
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.ImmersionState
import com.app.walk.core.util.RedPacketClickListener
import com.app.walk.core.util.RedPacketListCallback
import com.weldeza.ads.RedPacketObserver
import com.app.walk.core.util.RedPacketRepository
import com.weldeza.ads.RequestFactory
import com.obvadex.arouter.ARouteHelper
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.lottery.R
import com.obvadex.lottery.adapter.LotteryRedPacketAdapter
import com.obvadex.lottery.bean.RedPacketBean
import com.obvadex.lottery.bean.RedPacketListBean
import com.obvadex.lottery.databinding.LotteryActivityRedpackageBinding
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel
import com.gyf.immersionbar.BarHide

@Route(path = "/lottery/redPackage")
class LotteryRedPacketActivity :
    BaseLanguageActivity<LotteryActivityRedpackageBinding, LotteryRedPacketViewModel>() {

    /**
     * Built on first access over the list object held in redPackets at that moment, so the adapter
     * and the field share one list.
     */
    val adapter by lazy {
        LotteryRedPacketAdapter(redPackets)
    }

    var countDownTimer: CountDownTimer? = null
    var redPackets = arrayListOf<RedPacketBean>()

    /**
     * Grid position the timer acts on next; each tick reads it and writes back the position it
     * settled on, or -1 when none was found.
     */
    @JvmField
    var currentIndex = DEFAULT_VALUE

    @JvmField
    var redPacketCount = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Applies bar styling before returning the layout: it hides the navigation bar and keeps light
     * status-bar text and light navigation icons, and init() applies these settings.
     */
    override fun getLayoutId2(): Int {
        val stateBuilder = ImmersionState.with(this)
        stateBuilder.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        stateBuilder.statusBarDarkFont(false)
        stateBuilder.navigationBarDarkIcon(false, .2f)
        stateBuilder.init()
        return R.layout.lottery_activity_redpackage
    }

    override fun initData() {
        dataBinding.viewModel = viewModel
        ARouteHelper.bind(viewModel)
        // Set before any dialog can open, because the view model dereferences hostActivity with
        // !!.
        viewModel.hostActivity = this
        val layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        // This gap strategy lets items move between the three columns to close gaps left by cells
        // of different heights.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        dataBinding.wifiRedPacketRecyclerView.layoutManager = layoutManager
        dataBinding.wifiRedPacketRecyclerView.adapter = adapter
        // Read once here, so later changes to voluntarily do not reach the binding.
        dataBinding.isVoluntarily = viewModel.voluntarily
        adapter.setOnItemClickListener(RedPacketClickListener(this))
        val repository = viewModel.getRepository<BaseRepository>() as RedPacketRepository
        val listLiveData = MutableLiveData<RedPacketListBean>()
        val request =
            RequestFactory.create(HttpClientHolder.DEFAULT, "https://api.stepgame.example/twirp/earn.redpack.RedPack/redPackList")
        request.body = "{}"
        // The request is registered with the repository, and its callback posts the parsed list
        // into listLiveData, which is observed next.
        repository.addRequest(request.execute(RedPacketListCallback(listLiveData)))
        listLiveData.observe(this, RedPacketObserver(this, 2))
        // Values the view model posts to resultLiveData are delivered here while the activity is
        // at least started.
        viewModel.resultLiveData.observe(this, RedPacketObserver(this, 0))

        //埋点
        Analytics.logEvent(
            "walk_redEnvelope_view", "event",
            "show", "eventType",
            "walk_redEnvelope_view", "event",
            "show", "eventType",
            "", "dataRemarks"
        )
        // Also forwards the same view event to the task module's analysis provider.
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "walk_redEnvelope_view",
            ""
        )
    }

    /**
     * 启动定时器.依次获取其中一个点击
     */
    fun startTimer() {
        // Cancelling first means a repeated call, such as a second onResume, never leaves two
        // timers ticking.
        cancelTimer()
        //是否可以运行
        if (redPacketCount <= 0) {
            return
        }
        if (adapter.data.isEmpty()) {
            return
        }
        // A Long.MAX_VALUE duration makes the timer run until cancelled, ticking every 1100 ms,
        // and onFinish is not reached in practice.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1100L) {
            override fun onTick(p0: Long) {
                // Wraps the index, so once it reaches 9 the next pass restarts at 0.
                if (currentIndex >= 9) {
                    currentIndex = 0
                }
                val randomNum = currentIndex
                // Any exception in this block is swallowed, so a failing tick is skipped and the
                // timer keeps running.
                try {
                    val redo = adapter.getItem(randomNum)
                    if (redo == null) {
                        //没有数据,不处理
                        return
                    }
                    val itemCount = adapter.itemCount
                    // Example: from index 4 the adapter may return 6; the loop below then asks
                    // again from 6 and stops once the answer equals its input.
                    var position = adapter.nextUnopenedPosition(
                        randomNum,
                        itemCount
                    )
                    if (randomNum != position) {
                        //位置有变化,继续查找直到位置不再变化
                        var settled = false
                        // Limited to itemCount passes, so a chain of positions that never repeats
                        // cannot loop forever and ends as -1.
                        for (i in 0 until adapter.itemCount) {
                            //查找数据
                            val index = adapter.nextUnopenedPosition(
                                position,
                                itemCount
                            )
                            if (position == index) {
                                settled = true
                                break
                            }
                            position = index
                        }
                        if (!settled) {
                            //没有找到稳定的位置
                            position = -1
                        }
                    }
                    // When the first call already returned the same index, that index is kept as
                    // it is.
                    currentIndex = position
                    if (currentIndex < 0) {
                        //退出
                        cancelTimer()
                        return
                    }
                    val viewLiveData = MutableLiveData<View?>()
                    // The cell's image view is handed over through postValue on the main thread,
                    // and each tick creates a fresh LiveData and observer.
                    viewLiveData.postValue(
                        adapter.getViewByPosition(
                            currentIndex,
                            R.id.wifi_red_image_view
                        )
                    )
                    viewLiveData.observe(
                        this@LotteryRedPacketActivity,
                        RedPacketObserver(this@LotteryRedPacketActivity, 1)
                    )
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Unbinding happens before super.onDestroy and pairs with the bind call in initData.
     */
    override fun onDestroy() {
        ARouteHelper.unBind(viewModel)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }
}
