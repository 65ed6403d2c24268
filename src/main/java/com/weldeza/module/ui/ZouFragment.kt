/*
 * Home walking page. On first becoming visible it binds the view model to the router, binds the
 * step service, fills the header and two lists, and registers LiveData observers, each a
 * ZouLiveDataObserver picked by index. The new-user red pack request runs right away below Android
 * Q or when ACTIVITY_RECOGNITION is already granted. Otherwise it waits on the permission
 * launcher, whose result goes to ZouFragmentCallback. Every resume after the first reloads user
 * info through router providers.
 */
package com.weldeza.module.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.walk.core.util.AppDelegate
import com.app.walk.core.common.AppInfo
import com.weldeza.ads.DispatchAction
import com.weldeza.ads.DispatchRunnable
import com.weldeza.ads.GifLoopListener
import com.app.walk.core.util.HttpMethod
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.core.util.Log2
import com.weldeza.ads.RedPackCallback2
import com.weldeza.ads.SdkInitializer2
import com.weldeza.ads.StepRefreshRepository
import com.app.walk.core.util.Storage
import com.weldeza.ads.UserSession
import com.bumptech.glide.Glide
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.base.BaseLazyFragment
import com.obvadex.common.manager.PublicHelp
import com.obvadex.common.manager.UserDrawInfo
import com.obvadex.utils.isBlank
import com.elrivel.walk.lib.StepHelp
import com.elrivel.walk.lib.step.TodayStepService
import com.weldeza.module.R
import com.weldeza.module.adapter.WalkIconAdapter
import com.weldeza.module.adapter.WalkTaskAdapter
import com.weldeza.module.bean.ActionBean
import com.weldeza.module.bean.WalkNewsRedPackBean
import com.weldeza.module.databinding.WalkZouFragmentBinding
import com.weldeza.module.viewModel.WalkViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

@Route(path = "/home/ZouPage")
class ZouFragment : BaseLazyFragment<WalkZouFragmentBinding, WalkViewModel>() {

  /**
   * Set in lazyLoadData, so it is null before the fragment first becomes visible.
   */
  internal var iconAdapter: WalkIconAdapter? = null
  /**
   * Lets the first onResume skip loading, since lazyLoadData sets up the page on first view.
   */
  var hasResumed = false
  /**
   * registerForActivityResult must run before the fragment is created, so it happens in the field
   * initializer. Index 0 of ZouFragmentCallback gets the permission result.
   */
  val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
    ActivityResultContracts.RequestPermission(),
    ZouFragmentCallback(this, 0)
  )

  override fun getLayoutId(): Int {
    return R.layout.walk_zou_fragment
  }
  override fun onDestroy() {
    // Undoes the bind made in lazyLoadData before the base class tears down.
    ARouteHelper.unBind(viewModel)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    Log2.log("onResume")
    if (!hasResumed) {
      hasResumed = true
      return
    }
    loadUserInfo()
  }

  /**
   * The callback ignores empty results and casts the first argument to UserDrawInfo, which throws
   * for any other type. The UI update is posted with runOnUiThread and is dropped when no activity
   * is attached.
   */
  fun loadUserInfo() {
    ARouteHelper.routeProvider("/task/ProviderPage", "/task/userInfoData",
      object : DnRouterCallBack {
        override fun callBack(vararg p0: Any?) {
          if (p0.isEmpty()) return
          val amount = p0[0] as UserDrawInfo
          Log2.log("it $amount")
          Log2.log("main"+Thread.currentThread().name)
          activity?.runOnUiThread(DispatchRunnable(this@ZouFragment, amount))
        }
      })

    // This second route passes no callback.
    ARouteHelper.routeProvider("/task/ProviderPage",
      "/task/statuesInfo")

  }

  fun requestNewUserRedPack(){
    // Returns when the fragment is detached, because the SDK init below needs the host
    // application.
    val hostActivity = activity ?: return

    SdkInitializer2.initialize(hostActivity.application)

    // Throws ClassCastException if the repository is any other type.
    val repository = viewModel.repository as StepRefreshRepository

    val liveData = MutableLiveData<WalkNewsRedPackBean>()

    val jsonObject = JSONObject()
    jsonObject.put("package_name", AppInfo.getPackageName())

    if (isBlank(UserSession.userIdCache)) {
      var userId: String? = ""
      try {
        userId = Storage.mmkv!!.decodeString("dn_userId", "")
      } catch (e: ClassCastException) {
        if (Log2.isDebug) {
          e.printStackTrace()
        }
      }
      UserSession.userIdCache = userId
    }

    jsonObject.put("user_id", UserSession.userIdCache)

    val body = jsonObject.toString()
    val httpCall = AppDelegate.redPackCall(
      HttpMethod.POST,
      "https://backend.example/earn/earn.reward.Reward/getNewUserRedPack")
    httpCall.body = body
    repository.launch(httpCall.call(RedPackCallback2(liveData)))
    // Index 2 of ZouLiveDataObserver handles the red pack bean.
    liveData.observe(
      this,
      ZouLiveDataObserver(this, 2)
    )

  }
  override fun lazyLoadData() {
    Log2.log("onFragmentFirstVisible")
    // Paired with the unBind in onDestroy.
    ARouteHelper.bind(viewModel)
    val model = viewModel
    val binding = dataBinding
    val fragmentActivity = activity
    // The view model gets the binding and both activity fields before initialize() runs. It only
    // receives this fragment afterwards, so initialize cannot use zouFragment.
    model.binding = binding
    model.activity = fragmentActivity
    val model1 = viewModel
    model1.hostActivity = activity
    model1.initialize()
    dataBinding.viewModel = viewModel
    viewModel.zouFragment = this
    val model2 = viewModel
    val intent = Intent(model2.activity, TodayStepService::class.java)
    val stepActivity = model2.activity
    // With no activity attached the service is never bound. BIND_AUTO_CREATE creates the service
    // if it is not running.
    if (stepActivity != null) {
      stepActivity.bindService(intent, model2.serviceConnection, Context.BIND_AUTO_CREATE)
    }
    "step=real" + StepHelp.getInstance().step
    dataBinding.stepCount = StepHelp.getInstance()
    // Fills the step LiveData with the count the helper holds now.
    viewModel.stepLiveData.value = StepHelp.getInstance().step

    // ACTIVITY_RECOGNITION is a runtime permission only from Android Q, so older versions go
    // straight to the request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      requestNewUserRedPack()
    } else {
      val isPermissionEnable = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
      if (isPermissionEnable) {
        requestNewUserRedPack()
        Log2.log(" ObvaDexUtils.runPermission ")
      } else {
        permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
      }
    }
    dataBinding.actionRecycleView.setHasFixedSize(true)
    // Four columns. The gap strategy lets items move between spans to fill gaps.
    val layoutManager = StaggeredGridLayoutManager(4,
        StaggeredGridLayoutManager.VERTICAL)
    layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
    dataBinding.actionRecycleView.setLayoutManager(layoutManager)
    dataBinding.zouzouSwipeRefreshLayout.isRefreshing=false
    // Index 1 of ZouFragmentCallback handles pull-to-refresh.
    dataBinding.zouzouSwipeRefreshLayout.setOnRefreshListener (ZouFragmentCallback (this, 1))
    iconAdapter = WalkIconAdapter(viewModel)
    dataBinding.actionRecycleView.setAdapter(iconAdapter)
    Glide.with(this).asGif().load(R.drawable.small_logo_a).listener(GifLoopListener())
      .into(dataBinding.headerInclude.ivRunSmallLogo)
    viewModel.exchangeLiveData.observe(
      this,
      ZouLiveDataObserver(this, 0)
    )

    val layoutManager2 = LinearLayoutManager(activity)
    layoutManager2.orientation = RecyclerView.VERTICAL
    dataBinding.taskRecycler.setLayoutManager(layoutManager2)
    val adapter = WalkTaskAdapter(ArrayList())
    // A mutable holder shared with DispatchAction, starting at the uptime when the list is set up.
    val lastTime = Ref.LongRef()
    lastTime.element = SystemClock.uptimeMillis()
    adapter.setOnItemChildClickListener(DispatchAction(lastTime, this))
    dataBinding.taskRecycler.setAdapter(adapter)
    // Task list updates reach the adapter through LiveDataDispatcher.
    viewModel.taskListLiveData.observe(this, LiveDataDispatcher(adapter))
    val actList = ArrayList<ActionBean>()

    // Entries are added in the order actType 104, 105, 103, 102, so list position does not follow
    // the codes.
    val bigRentBean = ActionBean()
    bigRentBean.name = getString(R.string.walk_big_rich)
    bigRentBean.actType = 104
    bigRentBean.iconRes = R.drawable.walk_big_rich_icon
    bigRentBean.eventName = "walk_homeMonopoly_click"
    actList.add(bigRentBean)

    val luckTaskBean = ActionBean()
    luckTaskBean.name = getString(R.string.walk_max_gold_str)
    luckTaskBean.actType = 105
    luckTaskBean.iconRes = R.drawable.walk_luck_task_icon
    luckTaskBean.eventName = "walk_MaxGold_task_click"
    actList.add(luckTaskBean)

    val luckDrawBean = ActionBean()
    luckDrawBean.name = getString(R.string.walk_luck_draw)
    luckDrawBean.actType = 103
    luckDrawBean.iconRes = R.drawable.walk_luck_draw_icon
    luckDrawBean.eventName = "walk_homeLottery_click"
    actList.add(luckDrawBean)

    val redNowBean = ActionBean()
    redNowBean.name = getString(R.string.walk_now_red_str)
    redNowBean.actType = 102
    redNowBean.iconRes = R.drawable.walk_red_now_icon
    redNowBean.eventName = "walk_homeRedEnvelope_click"
    actList.add(redNowBean)

    iconAdapter?.setList(actList)

   val taskHandler = PublicHelp.TaskHandler.instance

    // Observer index 3 handles the task handler's ready signal, and index 1 below handles
    // refreshes.
    taskHandler.liveDataOnReady.observe(this, ZouLiveDataObserver(this, 3))

    viewModel.refreshLiveData.observe(this,
        ZouLiveDataObserver(this, 1))
  }


  companion object {
    const val DEFAULT_INDEX = 0
  }
}
