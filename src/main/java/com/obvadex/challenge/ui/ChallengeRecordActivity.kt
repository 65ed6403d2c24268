/*
 * Lists a user's challenge history for one level. It reads the level from the launching intent,
 * sets a matching title and attaches an initially empty adapter with an empty view. It then POSTs
 * a JSON body with the package name, level and user id to the history endpoint. On success, it
 * binds the returned base info and replaces the adapter list with the returned history.
 */
package com.obvadex.challenge.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.weldeza.ads.CompletableObserver
import com.weldeza.ads.DeviceInfo3
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.ImmersionState
import com.weldeza.ads.Logger2
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.RequestBuilder2
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.UserSession
import com.obvadex.base.network.exception.ApiException
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.R
import com.obvadex.challenge.adapter.ChallengeRecordAdapter
import com.obvadex.challenge.bean.ChallengeQualifyingRecord
import com.obvadex.challenge.databinding.ChallengeRecordctivityActivityBinding
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.utils.isBlank
import com.gyf.immersionbar.BarHide
import com.tencent.mmkv.MMKV
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class ChallengeRecordActivity :
    BaseLanguageActivity<ChallengeRecordctivityActivityBinding, BaseViewModel<*>>() {
    private var level = 0

    /**
     * Starts with an empty list, so the screen has no rows until the request succeeds.
     */
    private val recordAdapter = ChallengeRecordAdapter(ArrayList())
    /**
     * Configures the system bars before returning the layout id: the navigation bar is hidden and
     * the status bar uses light icons. `init()` must come after the settings it applies.
     */
    override fun getLayoutId2(): Int {
        val immersion = ImmersionState.with(this)
        immersion.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersion.fullScreen(false)
        immersion.statusBarDarkFont(false, 0.2f)
        immersion.init()
        return R.layout.challenge_recordctivity_activity
    }

    override fun initData() {
        if (intent != null) {
            // A missing extra gives level 0.
            level = intent.getIntExtra("level", 0)
            intent.getIntExtra("step", 0)
        }
        dataBinding.titleBar.setBackImageView(R.mipmap.challenge_back_img)
        dataBinding.titleBar.setTitleBarBackgroundColor(R.color.colorPrimary)
        dataBinding.titleBar.setTitleTextColor(R.color.white)
        // Only level 3000 gets the 3000 title. Every other value, including the default 0, gets
        // the 8000 title.
        dataBinding.titleBar.setTitle(
            getString(
                if (level == 3000) R.string.challenge_3000_title_record else R.string.challenge_8000_title_record
            )
        )
        dataBinding.recyclerView.setAdapter(recordAdapter)
        // Empty view: inflated into the adapter's empty layout, created on first use
        val emptyParent = recordAdapter.recyclerViewOrNull
        // When the adapter has no RecyclerView to inflate into, no empty view is set.
        if (emptyParent != null) {
            val emptyView = LayoutInflater.from(emptyParent.context)
                .inflate(R.layout.challenge_empty_view, emptyParent, false)
            // The adapter's empty layout (created on first use, sized from the inflated view) takes
            // the view; the list is notified when the container was just created.
            recordAdapter.setEmptyView(emptyView)
        }
        val params = JSONObject()
        try {
            params.put("package_name", DeviceInfo3.packageName)
            params.put("level", level)
            // The cached user id is filled lazily. It is read once from MMKV key "dn_userId", with
            // a default of "", and then reused by later requests.
            if (isBlank(UserSession.userIdCache)) {
                var userId: String? = ""
                try {
                    val mmkv: MMKV = MmkvHolder.mmkv!!
                    userId = mmkv.decodeString("dn_userId", "")
                } catch (e: ClassCastException) {
                    if (Logger2.isDebug) {
                        e.printStackTrace()
                    }
                }
                UserSession.userIdCache = userId
            }
            params.put("user_id", UserSession.userIdCache)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request: RequestBuilder2 = RequestFactory.create(
            HttpClientHolder.POST,
            jsonHistory
        )
        request.body = params.toString()
        request.enqueue(object : CompletableObserver<ChallengeQualifyingRecord>() {
            // A null response binds null base info and passes a null list to `setList`.
            override fun onSuccess(o: ChallengeQualifyingRecord?) {
                val record = o as ChallengeQualifyingRecord?
                dataBinding.setBean(record?.baseInfo)
                recordAdapter.setList(record?.history)
            }

            // Failures are ignored, so the list keeps its empty initial contents.
            override fun onError(e: ApiException) {}
        })
    }

    companion object {
        private const val json = "https://api.stepcounter.example"
        /**
         * The endpoint is built by appending the history path to the base URL constant.
         */
        private const val jsonHistory =
            json + "/twirp/earn.step.Step/historyReach"
    }
}
