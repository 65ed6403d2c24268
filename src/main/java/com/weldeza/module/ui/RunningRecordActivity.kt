/*
 * Running-record screen. It fills the distance, time and calorie fields with zeros, styles the
 * title bar and a circular progress bar, and then posts the user id to the history-step endpoint.
 * The response goes to a new MutableLiveData through HistoryStepCallback, launched in the view
 * model's repository, and a LiveDataDispatcher observing it with this activity as lifecycle owner
 * handles the result. getLayoutId sets up the immersive system bars before it returns the layout.
 */
package com.weldeza.module.ui

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.walk.core.util.AppDelegate
import com.app.walk.core.util.HistoryStepCallback
import com.app.walk.core.util.HttpMethod
import com.weldeza.ads.ImmersionState
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.core.util.Log2
import com.weldeza.ads.StepRefreshRepository
import com.app.walk.core.util.Storage
import com.weldeza.ads.UserSession
import com.obvadex.base.BaseActivity
import com.obvadex.utils.isBlank
import com.gyf.immersionbar.BarHide
import com.weldeza.module.R
import com.weldeza.module.databinding.WalkActivityRunningRecordBinding
import com.weldeza.module.viewModel.RunRecordViewModel
import org.json.JSONObject

@Route(path = "/home/RunRecordActivity")
class RunningRecordActivity : BaseActivity<WalkActivityRunningRecordBinding, RunRecordViewModel>() {

    override fun initData() {
        dataBinding.runRecordTitle.setTitle(getString(R.string.walk_run_record_title_str))
        // These zeros stay on screen until the history result arrives.
        dataBinding.tvRunDistance.setText("0")
        dataBinding.tvRunTimeHour.setText("0")
        dataBinding.tvRunTimeMinutes.setText("0")
        dataBinding.tvRunKcal.setText("0.0")
        dataBinding.runRecordTitle.setBackImageView(R.drawable.common_back_white)
        dataBinding.runRecordTitle.setTitleBarBackgroundColor(R.color.colorPrimary)
        dataBinding.runRecordTitle.setTitleTextColor(R.color.white)
        dataBinding.circleProgressBar.setSecondColor(R.color.colorPrimary)
        dataBinding.circleProgressBar.setCircleWidth(10)
        // The ring starts at 50, whatever the data says.
        dataBinding.circleProgressBar.setProgress(50)
        // The cast throws ClassCastException if the view model's repository is any other type.
        val repository =
            viewModel.repository as StepRefreshRepository
        val liveData = MutableLiveData<Any?>()
        val jsonObject = JSONObject()
        // Same user-id fallback as the gold provider. A failed storage read leaves the cache
        // holding the empty default.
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
        val httpRequest = AppDelegate.redPackCall(HttpMethod.POST, "https://backend.example/twirp/earn.step.Step/historyStep")
        httpRequest.body = body
        // The request is handed to the repository's launch, and HistoryStepCallback writes the
        // response into liveData.
        repository.launch(httpRequest.call(HistoryStepCallback(liveData)))
        // The observer is tied to this activity's lifecycle, so it gets no updates once the
        // activity is destroyed.
        liveData.observe(this, LiveDataDispatcher(this))
    }

    override fun getLayoutId(): Int {
        val immersionState = ImmersionState.with(this)
        // Hides the navigation bar, uses light status-bar text and sets bar alpha to 0.2. init()
        // applies these settings.
        immersionState.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionState.darkFont(false)
        immersionState.barAlpha(false, 0.2f)
        immersionState.init()
        return R.layout.walk_activity_running_record
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface RecordResultListener {
        fun onResult(oneStep: String, twoStep: String)
    }
}
