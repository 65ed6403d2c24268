/*
 * Drives the walk home tab: it binds to a step service, reads the step count every few seconds and
 * reports changes to the server. The network calls share one pattern: a JSON body goes into a POST
 * request, a callback fills a fresh MutableLiveData, and that LiveData is observed with a
 * WalkViewModelObserver carrying a numeric tag. Reward flows take two steps. A click method shows
 * a dialog or routes to a video ad, and each passPage handed to the ad provider equals the
 * @RouterMethod path of the method that draws that reward. The host must set binding, activity,
 * hostActivity and lifecycleOwner first, because several methods use them with !! or a cast.
 */
package com.weldeza.module.viewModel

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.RemoteException
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.manager.PublicHelp
import com.obvadex.utils.isRepeatClick
import com.obvadex.utils.isEmpty
import com.elrivel.walk.lib.ISportStepInterface
import com.elrivel.walk.lib.StepHelp
import com.weldeza.ads.AdConstants
import com.app.walk.core.common.AppInfo
import com.weldeza.ads.BaseRepository
import com.app.walk.core.common.GoldListCallback
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.Logger2
import com.app.walk.core.common.LuckGoldCallback
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.RedPackCallback
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.StepDrawCallback
import com.weldeza.ads.StepRefreshRepository
import com.weldeza.ads.StepSyncHelper
import com.weldeza.ads.TaskDrawCallback
import com.weldeza.ads.TaskListCallback
import com.weldeza.ads.TaskReportCallback
import com.weldeza.ads.TaskResultObserver
import com.weldeza.ads.ToastHelper
import com.weldeza.ads.UserSession
import com.weldeza.module.R
import com.weldeza.module.bean.ExchangeBean
import com.weldeza.module.bean.GoldBean
import com.weldeza.module.bean.LuckGoldBean
import com.weldeza.module.bean.RunExchangeBean
import com.weldeza.module.bean.WalkNewsRedPackBean
import com.weldeza.module.bean.WalkTaskBean
import com.weldeza.module.databinding.WalkZouFragmentBinding
import com.weldeza.module.widget.WalkFeedTembDialog
import com.weldeza.module.widget.WalkGoldAwardDialog
import com.weldeza.module.widget.WalkStepExchangeAwardDialog
import org.json.JSONObject

/**
 * The fields set from outside are not checked on entry, so a method that uses one with !! or a
 * cast throws if that field is still null.
 */
class WalkViewModel : BaseViewModel<BaseRepository>() {

    var binding: WalkZouFragmentBinding? = null
    /**
     * Set in onServiceConnected. While it is null, the poll loop skips the read but still
     * reschedules itself.
     */
    var stepInterface: ISportStepInterface? = null
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Hosts the dialog in onGetWalkStep and serves as the fallback lifecycleOwner in initialize.
     */
    var hostActivity: FragmentActivity? = null
    /**
     * Observes the results of getAddVideoLuckGold and getDrawStepGold, while the other requests
     * are observed on activity.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var zouFragment: Fragment? = null

    /**
     * Holds the latest count read from the step service, and the poll loop compares each new read
     * against it to detect a change.
     */
    var currentStep: Int = 0

    // 服务连接时上次上报的步数
    var lastReportedStep: Int = 0

    /**
     * Milliseconds between step reads, used for the first poll after connecting and for every
     * reschedule.
     */
    val pollInterval: Long = 3000L

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this view model, so that
     * thread must have a Looper.
     */
    val handler = Handler(StepPollCallback())

    /**
     * The poll loop posts each changed step count here.
     */
    val stepLiveData = MutableLiveData<Int>(0)

    /**
     * Set by onGetWalkStep and read later by getDrawStepGold, so the exchange dialog must come
     * before the step-draw reward.
     */
    var exchangeBean: ExchangeBean? = null
    /**
     * Holds the gold list after onDataLoaded has padded its score to exactly three slots, which
     * getAddLuckGold and getAddVideoLuckGold index by position.
     */
    var luckGoldBean: LuckGoldBean? = null

    @JvmField
    var exchangeLiveData = MutableLiveData<RunExchangeBean>()

    @JvmField
    var taskListLiveData = MutableLiveData<List<WalkTaskBean>>()

    /**
     * Posted true after the award dialog's callback has reloaded the data.
     */
    @JvmField
    var refreshLiveData = MutableLiveData<Boolean>()

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            stepInterface = ISportStepInterface.Stub.asInterface(service)
            try {
                // A null interface counts as 0 steps.
                currentStep = stepInterface?.getStep() ?: 0
                StepHelp.getInstance().setStep(currentStep)
                PublicHelp.TaskHandler.instance.step = currentStep
                binding?.let { it.headerInclude.circleProgressBar1.setValue(currentStep.toFloat()) }
                // Reports only when the count has grown by more than 10 since the last report.
                // With lastReportedStep at 100, a count of 111 is sent and 110 is not.
                if (currentStep > lastReportedStep + 10) {
                    getModel<StepRefreshRepository>().refreshStep(currentStep)
                    lastReportedStep = currentStep
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // Starts the poll loop even if the read above failed, and onCleared is what stops it.
            handler.sendEmptyMessageDelayed(0, pollInterval)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    fun showVideoAd(index: Long, goldId: Int, passPage: String) {
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskVideoRequestPage",
            AdConstants.channelId, AdConstants.slotId, index, goldId, passPage)
    }

    /**
     * With no exchange or a non-positive gold, it switches the main tab to position 1 and logs the
     * task click. Otherwise it keeps the exchange and offers the step-exchange dialog, whose ad
     * ends at getDrawStepGold.
     */
    fun onGetWalkStep(exchange: ExchangeBean?) {
        if (exchange == null || exchange.gold <= 0) {
            ARouteHelper.build("/main/CurrentItemPosition").invoke(1)
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskAnalysisLogEvent",
                "walk_bubble_task_click",
                "Walk/task"
            )
            return
        }
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskInsertScene", 1)
        val step = exchange.gold
        if (step != 0) {
            // The exchange id must be non-null here, or !! throws.
            val id = exchange.id!!
            val eventName = "walk_stepBuddle_click"
            ARouteHelper.routeProvider(
                "/task/ProviderPage", "/task/TaskAnalysisLogEvent", eventName, ""
            )
            exchangeBean = exchange
            // hostActivity must be set, or the cast throws.
            val activity = hostActivity as FragmentActivity
            // Index and goldId are both 0 because getDrawStepGold takes the amount from
            // exchangeBean, not from its arguments.
            val callback = {
                Logger2.log("loading ad ")
                showVideoAd(0L, 0, "/home/VideoStepSuccess")
            }
            if (!"WalkStepExchangeAwardDialog".isRepeatClick()) {
                val dialog = WalkStepExchangeAwardDialog()
                dialog.callBackListener = callback
                dialog.goldAmount = step
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, though that add is then lost on restore.
                activity.supportFragmentManager.beginTransaction().add(dialog, "WalkStepExchangeAwardDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Dispatches on status, and for status 2 also on action. The view's context must be a
     * FragmentActivity or the cast throws, and statuses other than 1, 2 and 3 do nothing.
     */
    fun onActionViewClick(view: View, bean: WalkTaskBean) {
        val context = view.context
        val activity = context as FragmentActivity
        when (bean.status) {
            1 -> ToastHelper.show("the task finish！")

            2, 3 -> {
                // Status 3 draws the task's gold directly, with no ad, and its result goes to
                // TaskResultObserver instead of the numbered observer.
                if (bean.status == 3) {
                    val repository = getModel<StepRefreshRepository>()
                    val liveData = MutableLiveData<Any>()
                    val payload = JSONObject()
                    payload.put("id", bean.id)
                    payload.put("version_code", AppInfo.getVersionCode())
                    val request = RequestFactory.create(
                        HttpClientHolder.POST,
                        "https://api.stepcount.example/twirp/earn.home.Home/drawTaskGold"
                    )
                    request.body = payload.toString()
                    // This request is added to repository.requests instead of being passed to
                    // execute like the other calls here.
                    repository.requests.add(request.build(TaskDrawCallback(liveData)))
                    liveData.observe(activity, TaskResultObserver(this@WalkViewModel, activity))
                    return
                }
                when (bean.action) {
                    1 -> {
                        Logger2.log("loading ad")
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage", "/task/TaskAnalysisLogEvent",
                            "walk_taskVideo_click", ""
                        )
                        // The task id and action travel through the ad, and taskAdResult later
                        // sends the action as the report's type.
                        showVideoAd(bean.id, bean.action, "/home/AdTaskSuccess")
                    }

                    // Switches the main tab to position 3.
                    2 -> ARouteHelper.build("/main/CurrentItemPosition").invoke(3)
                    3 -> {
                        Logger2.log("loading ad")
                    }
                    4 -> {
                        Logger2.log("loading ad")
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage", "/task/TaskAnalysisLogEvent",
                            "walk_taskInterad_click", ""
                        )
                        // Uses typeId rather than slotId, but ends at the same /home/AdTaskSuccess
                        // handler as action 1.
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage", "/task/TaskInsertRequestPage",
                            AdConstants.channelId, AdConstants.typeId, bean.id,
                            bean.action, "/home/AdTaskSuccess"
                        )
                    }
                    6 -> {
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage", "/task/TaskAnalysisLogEvent",
                            "walk_list_task_click", "Walk/task"
                        )
                        ARouteHelper.build("/main/CurrentItemPosition").invoke(1)
                    }
                    else -> {
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage", "/task/TaskAnalysisLogEvent",
                            "walk_taskInforFlow_click", ""
                        )
                        Logger2.log("loading ad")
                        // For any other action, the dialog's callback reports the task through
                        // taskAdResult directly, with no video ad in between.
                        val callback = { taskAdResult(0L, bean.action) }
                        if (!"StarNewsAwardDialog".isRepeatClick()) {
                            val dialog = WalkFeedTembDialog()
                            dialog.callBackListener = callback
                            activity.supportFragmentManager.beginTransaction()
                                .add(dialog, "StarNewsAwardDialog").commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The click event is logged before the range check, so a missing or short list still logs it.
     * position becomes the ad index that getAddVideoLuckGold reads back.
     */
    fun getAddLuckGold(position: Int) {
        val eventName = "walk_bubble_click"
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", eventName, "")
        val score = luckGoldBean?.score ?: return
        // position must be below the score size. With three slots, position 3 returns here.
        if (score.size <= position) return
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskInsertScene", 1)
        val luckGold = score[position]
        luckGold.toString()
        val gold = luckGold.value
        val gold_title = activity?.getString(R.string.walk_award_gold)
        val value = activity?.getString(R.string.walk_award_gold)
        val get = {
            Logger2.log("loading ad ")
            ARouteHelper.routeProvider(
                "/task/ProviderPage", "/task/TaskAnalysisLogEvent",
                "walk_buddleAwardPage_click", ""
            )
            showVideoAd(position.toLong(), luckGold.value, "/home/VideoSuccess")
        }
        WalkGoldAwardDialog.show(activity, gold, true, gold_title, value, get)
    }

    /**
     * Shows a gold award without the ad button (the false flag), and its callback reloads all data
     * and posts to refreshLiveData.
     */
    fun awardDialogShow(activity: FragmentActivity?, gold: Int) {
        WalkGoldAwardDialog.show(
            activity, gold, false,
            activity?.getString(R.string.walk_award_congratulation_gold),
            activity?.getString(R.string.walk_award_happy_gold)
        ) {
            refreshData()
            refreshLiveData.postValue(true)
        }
    }

    /**
     * First load of the home tab, once the host has set binding and activities: the gold list,
     * the step report and the task list.
     */
    fun initialize() {
        // Falling back to hostActivity keeps the lifecycleOwner!! in getAddVideoLuckGold and
        // getDrawStepGold from throwing when the host never set one.
        if (lifecycleOwner == null) {
            lifecycleOwner = hostActivity
        }
        refreshData()
    }

    /**
     * A task's progress was counted: reload the task list so the row shows it.
     */
    fun onSuccess() {
        loadTaskList()
    }

    /**
     * Loads the gold list, the step report and the task list in that order. The step report is
     * skipped when activity is null, but loadGoldList and loadTaskList still need activity to be
     * non-null.
     */
    fun refreshData() {
        loadGoldList()

        activity?.let {
            getModel<StepRefreshRepository>().refreshStep(currentStep).observe(
                it, WalkViewModelObserver(this, 1)
            )
        }
        loadTaskList()
    }

    /**
     * Requests the task list for this app, channel and version, and its observer carries tag 5.
     */
    fun loadTaskList() {
        val repository = getModel<StepRefreshRepository>()
        val liveData = MutableLiveData<Any>()
        val payload = JSONObject()
        payload.put("group_name", "")
        payload.put("app_name", AppInfo.getPackageName())
        payload.put("channel", AdConstants.getChannel())
        payload.put("version_code", AppInfo.getVersionCode())
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/twirp/earn.home.Home/getTaskList"
        )
        request.body = payload.toString()
        repository.execute(request.build(TaskListCallback(liveData)))
        // activity must be set, or the !! throws.
        liveData.observe(this@WalkViewModel.activity!!, WalkViewModelObserver(this@WalkViewModel, 5))
    }

    /**
     * Applies a loaded result according to its runtime type and ignores any value that matches no
     * branch.
     */
    fun onDataLoaded(obj: Any?) {
        when (obj) {
            is RunExchangeBean -> {
                binding!!.exchange = obj.exchange
                val exchangeBeans = obj.exchange
                binding!!.stage = obj.stage
                // The server's step count is stored on every load, but syncFirstStep runs only
                // while isFirst reports false, and the flag is set right before it.
                StepHelp.getInstance().setNetStep(obj.step)
                if (!StepHelp.getInstance().isFirst()) {
                    StepHelp.getInstance().setFirst(true)
                    StepSyncHelper.syncFirstStep(obj.step)
                }
            }

            is LuckGoldBean -> {
                luckGoldBean = obj
                val list = ObservableArrayList<GoldBean>()
                if (luckGoldBean?.score != null) {
                    val listSize = luckGoldBean?.score?.size ?: 0
                    if (listSize > 0) {
                        val beforeList = luckGoldBean?.score!!
                        // Rebuilds score as exactly three slots ordered by each bean's index from
                        // 0 to 2, so beans with indices 2 and 0 give [bean0, empty, bean2]. A bean
                        // with any other index is dropped, and when indices repeat the first match
                        // wins.
                        for (i in 0 until 3) {
                            var isFind = false
                            for (j in 0 until listSize) {
                                val bean = beforeList[j]
                                if (i == bean.index) {
                                    list.add(bean)
                                    isFind = true
                                    break
                                }
                            }
                            if (!isFind) {
                                list.add(GoldBean())
                            }
                        }
                        luckGoldBean!!.score = list
                        binding!!.score = list
                        return
                    }
                }
                // A null or empty score still yields three empty GoldBean slots, so the binding
                // gets three entries on this path too.
                for (i in 0 until 3) {
                    list.add(GoldBean())
                }
                luckGoldBean?.score = list
                binding!!.score = list
            }

            "https://api.stepcount.example/twirp/earn.step.Step/drawStep" -> {
                // 领取成功后，重新上报当前步数
                getModel<StepRefreshRepository>().refreshStep(StepHelp.getInstance().getStep())
            }
        }
    }

    @Keep
    @RouterMethod("/home/SignResultPage")
    fun onSignViewStatus(isSign: Boolean, errorCode: Int) {
        binding?.signTv?.text = activity?.getString(
            if (isSign) R.string.walk_sign_finish_click
            else R.string.walk_sign_click
        )
    }

    /**
     * Fetches the gold bubbles for this package and channel, observed on activity with tag 3.
     */
    fun loadGoldList() {
        val repository = getModel<StepRefreshRepository>()
        val liveData = MutableLiveData<Any>()
        val payload = JSONObject()
        payload.put("package_name", AppInfo.getPackageName())
        payload.put("channel", AdConstants.getChannel())
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/twirp/earn.home.Home/getGoldList"
        )
        request.body = payload.toString()
        repository.execute(request.build(GoldListCallback(liveData)))
        liveData.observe(
            activity!!, WalkViewModelObserver(this, 3)
        )
    }

    @Keep
    @RouterMethod("/home/AdTaskSuccess")
    fun taskAdResult(index: Long, goldId: Int) {
        Logger2.log("taskAdResult")

        val repository = getModel<StepRefreshRepository>()
        val liveData = MutableLiveData<Any>()
        val payload = JSONObject()
        payload.put("type", goldId)
        payload.put("version_code", AppInfo.getVersionCode())
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/twirp/earn.home.Home/reportTaskProcess"
        )
        request.body = payload.toString()
        repository.execute(request.build(TaskReportCallback(liveData)))
        liveData.observe(activity!!, WalkViewModelObserver(this, 0))
    }

    @Keep
    @RouterMethod("/home/VideoSuccess")
    fun getAddVideoLuckGold(index: Long, goldId: Int) {
        val score = luckGoldBean?.score ?: return
        if (score.size <= index) return
        val luckGold: GoldBean = score[index.toInt()]
        luckGold.toString()
        val repository = getModel<StepRefreshRepository>()
        val body = luckGold.toString()
        val liveData = MutableLiveData<Any>()
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/twirp/earn.home.Home/drawGold"
        )
        request.body = body
        repository.execute(request.build(LuckGoldCallback(liveData)))
        // The result goes to RedPackGoldObserver along with the slot index, and lifecycleOwner
        // must be set.
        liveData.observe(lifecycleOwner!!, RedPackGoldObserver(this@WalkViewModel, index))
    }

    @Keep
    @RouterMethod("/home/VideoDoubleSuccess")
    fun getDoubleVideoGold(index: Long, goldId: Int) {
        Logger2.log("getDoubleVideoGold")
        ARouteHelper.routeProvider(
            "/home/VideoDoubleProvider",
            "/home/GoldDoubleProvider",
            index, goldId, object : DnRouterCallBack {
                override fun callBack(vararg obj: Any?) {
                    val gold: Int = (obj[0] as Int)
                    if (gold < 0) {
                        ToastHelper.show("data error！！")
                        return
                    }
                    awardDialogShow(activity, gold)
                }
            }
        )
    }

    @Keep
    @RouterMethod("/home/VideoStepSuccess")
    fun getDrawStepGold(index: Long, goldId: Int) {
        val repository = getModel<StepRefreshRepository>()
        val exchange = exchangeBean
        val jsonstr = "json=$exchange"
        val payload = JSONObject()
        // Loads the user id from MMKV into UserSession when the cache is empty. A
        // ClassCastException leaves the default in place and is printed only when debug logging is
        // on.
        if (isEmpty(UserSession.userIdCache)) {
            var userId: String? = ""
            try {
                userId = MmkvHolder.mmkv!!.decodeString("dn_userId", "")
            } catch (e: ClassCastException) {
                if (Logger2.isDebug) {
                    e.printStackTrace()
                }
            }
            UserSession.userIdCache = userId
        }
        payload.put("user_id", UserSession.userIdCache)
        // If exchangeBean is null, both values are null, and JSONObject.put with a null value
        // removes the key, so the body then carries only user_id.
        payload.put("id", exchange?.id)
        payload.put("gold", exchange?.gold)
        val jsonStr = payload.toString()
        val keyLiveData = MutableLiveData<Any>()
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/twirp/earn.step.Step/drawStep"
        )
        request.body = jsonStr
        val call = request.build(StepDrawCallback(keyLiveData))
        repository.execute(call)
        // Observed with tag 4 on lifecycleOwner, which must be non-null.
        keyLiveData.observe(lifecycleOwner!!, WalkViewModelObserver(this, 4))
    }

    @Keep
    @RouterMethod("/home/newsRedPacketVideoSuccess")
    fun redNewsPacket(index: Long, goldId: Int) {
        val repository = getModel<StepRefreshRepository>()
        val liveData = MutableLiveData<WalkNewsRedPackBean>()
        val payload = JSONObject()
        // Same MMKV fallback for the user id as in getDrawStepGold.
        if (isEmpty(UserSession.userIdCache)) {
            var userId: String? = ""
            try {
                userId = MmkvHolder.mmkv!!.decodeString("dn_userId", "")
            } catch (e: ClassCastException) {
                if (Logger2.isDebug) {
                    e.printStackTrace()
                }
            }
            UserSession.userIdCache = userId
        }
        payload.put("user_id", UserSession.userIdCache)
        val request = RequestFactory.create(
            HttpClientHolder.POST,
            "https://api.stepcount.example/earn/earn.reward.Reward/drawUserRedPack"
        )
        request.body = payload.toString()
        repository.execute(request.build(RedPackCallback(liveData)))
        liveData.observe(activity!!, WalkViewModelObserver(this, 2))
    }

    /**
     * Supplies the repository that each getModel<StepRefreshRepository>() call in this class asks
     * for.
     */
    override fun createModel(): BaseRepository {
        return StepRefreshRepository()
    }

    override fun onCleared() {
        // Removing every message stops the poll loop, which otherwise keeps rescheduling itself
        // while holding this view model.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    // 每隔 pollInterval 毫秒从计步服务读取步数，有变化时刷新界面并上报
    inner class StepPollCallback : Handler.Callback {
        /**
         * Handles only what == 0. A failed read falls back to currentStep, which counts as no
         * change, so nothing is posted or reported. On a change, the new count goes to StepHelp,
         * the task handler, the server, stepLiveData and the progress ring, and the ring needs
         * binding to be set.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 0) {
                val service = stepInterface
                if (service != null) {
                    val step = try {
                        service.getStep()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        currentStep
                    }
                    if (currentStep != step) {
                        currentStep = step
                        StepHelp.getInstance().setStep(currentStep)
                        PublicHelp.TaskHandler.instance.step = currentStep
                        getModel<StepRefreshRepository>().refreshStep(currentStep)
                        stepLiveData.postValue(currentStep)
                        binding!!.headerInclude.circleProgressBar1.setValue(currentStep.toFloat())
                    }
                }
                // Rescheduled even while the service is unbound, so the loop runs until onCleared.
                handler.sendEmptyMessageDelayed(0, pollInterval)
            }
            // Returning false lets the Handler run its own handleMessage as well, which a plain
            // Handler leaves empty.
            return false
        }
    }
}
