/*
 * Drives a step-challenge screen: handleEvent copies either the current or the upcoming challenge
 * period from a ChallengeDataBean into pageData, pushes it into the binding, and restarts a
 * once-per-second countdown timer. It may also show a popup about the previous period; confirming
 * it routes to a video task page whose callback route "/challenge/videoSuccess" matches the
 * RouterMethod on signUpParticipate. signUpParticipate posts a JSON join request through the
 * shared StepQueryRepository and observes the reply with a LiveDataDispatcher built on this view
 * model. An Int event logs a sign-up and shows a success popup. binding and activity must be set
 * before these methods run, since several paths dereference them with !! or a cast.
 */
package com.obvadex.challenge.viewModel

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.AdConstants
import com.weldeza.ads.Analytics
import com.app.walk.common.util.AppInfo
import com.weldeza.ads.BaseRepository
import com.app.walk.common.util.CountdownTimerTask
import com.weldeza.ads.HttpClientHolder
import com.app.walk.common.util.LiveDataCallback
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.common.util.LogConfig
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.StepQueryRepository
import com.app.walk.common.util.Storage
import com.weldeza.ads.UserSession
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.bean.ChallengePageDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentBinding
import com.obvadex.challenge.popupWindow.ApplySuccessPopupWindow
import com.obvadex.challenge.popupWindow.StandardFinishPopupWindow
import com.obvadex.challenge.popupWindow.StandardFinishResultPopupWindow
import com.obvadex.utils.isBlank
import com.obvadex.utils.isRepeatClick
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer

class ChallangeViewModel : BaseViewModel<BaseRepository>() {

    var binding: ChallengeFragmentBinding? = null
    var activity: FragmentActivity? = null
    var challengeData: ChallengeDataBean? = null

    /**
     * Only picks the analytics event code in the Int branch of handleEvent: 3000 gives
     * "walk_signUp_3000", and any other value gives "walk_signUp_8000".
     */
    var targetAmount = 3000

    /**
     * End time of the shown period, taken from present or next in handleEvent; 0 means no
     * countdown is scheduled.
     */
    @JvmField
    var finishTime = 0L

    /**
     * At most one timer runs, because handleEvent cancels the old one before scheduling a new one.
     */
    @JvmField
    var countdownTimer: Timer? = null
    val pageData = ChallengePageDataBean()

    val challengeLiveData = MutableLiveData<ChallengeDataBean>()

    /**
     * Double-checked locking creates one StepQueryRepository shared by all instances;
     * signUpParticipate casts repository to StepQueryRepository and expects this type.
     */
    override fun createRepository(): BaseRepository? {
        if (StepQueryRepository.instance == null) {
            synchronized(StepQueryRepository::class.java) {
                if (StepQueryRepository.instance == null) {
                    StepQueryRepository.instance = StepQueryRepository()
                }
            }
        }
        return StepQueryRepository.instance!!
    }

    /**
     * Marks leftTab as selected (bold, selected background and colour) and rightTab as unselected;
     * throws if activity is null.
     */
    fun selectTab(leftTab: TextView, rightTab: TextView) {
        leftTab.setBackgroundResource(R.mipmap.challenge_text_three_img)
        leftTab.setTextColor(activity!!.resources.getColor(R.color.base_them_text))
        rightTab.setBackgroundResource(R.mipmap.challenge_text_eight_img)
        rightTab.setTextColor(activity!!.resources.getColor(R.color.base_them_text3))
        rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    fun handleEvent(any: Any?) {
        when (any) {
            is ChallengeDataBean -> {
                binding!!.challengeDataBean = any
                challengeData = any
                if (any.present != null) {
                    pageData.issue = any.present?.issue
                    // formatHighlight(1200) gives "<font color='#FFE300'>1200</font>"; a null
                    // jackpot or reach is shown as 0.
                    pageData.jackpot = formatHighlight(any.present?.jackpot ?: 0)
                    pageData.reach = formatHighlight(any.present?.reach ?: 0)
                    pageData.expect = any.present?.expect ?: 0
                    // With no expected value the jackpot is shown as a plain number, not
                    // highlighted.
                    if (pageData.expect == 0) {
                        pageData.jackpot = any.present?.jackpot.toString()
                    }
                    pageData.step = any.present?.step ?: 0
                    pageData.status = getStatusText(any.present?.status ?: 0)
                    pageData.title = any.present?.title
                    pageData.desc = any.present?.desc
                    pageData.isPageData = true
                    finishTime = any.present?.finishTime ?: 0L
                }
                if (any.next != null && any.present == null) {
                    pageData.issue = any.next?.issue
                    // toString on a null jackpot yields the text "null", not an empty string.
                    pageData.jackpot = any.next?.jackpot.toString()
                    pageData.reach = "0"
                    pageData.expect = 0
                    pageData.step = 0
                    pageData.status = getStatusText(any.next?.status ?: 0)
                    pageData.title = any.next?.title
                    pageData.desc = any.next?.desc
                    // Status 5 highlights the join count; any other status formats it plainly with
                    // "%s", which also gives "null" when join is null.
                    if (any.next!!.status == 5) {
                        pageData.join = formatHighlight(any.next?.join ?: 0)
                    } else {
                        pageData.join = String.format("%s", any.next?.join)
                    }
                    pageData.isPageData = false
                    finishTime = any.next?.finishTime ?: 0L
                }
                binding!!.titleBar.setTitle(pageData.issue)
                binding!!.challengePageDataBean = pageData
                // Cancelling first stops repeated events from stacking timers; a new timer starts
                // only for a nonzero finishTime.
                countdownTimer?.cancel()
                if (finishTime != 0L) {
                    countdownTimer = Timer()
                    // Runs CountdownTimerTask on this view model right away, then every 1000 ms.
                    countdownTimer?.schedule(CountdownTimerTask(this), 0, 1000)
                }
                if (challengeData?.previous != null) {
                    // A popup value of 1 suppresses both result popups below; any other value,
                    // including null, lets one of them show.
                    var videoShow =
                        if (challengeData?.previous?.popup == 1) {
                            true
                        } else {
                            false
                        }
                    if (!videoShow) {
                        // Previous period with status 1 earned a reward, so the result window also
                        // shows the gold amount.
                        if (challengeData?.previous?.status == 1) {
                            //有奖励
                            val fragmentActivity = activity as FragmentActivity
                            val issueStr = challengeData?.previous?.issue ?: ""
                            val gold = challengeData?.previous?.gold ?: 0
                            val callback = {
                                openVideoTaskPage(this)
                            }
                            // isRepeatClick, keyed on the window tag, guards against adding the
                            // same popup twice in quick succession.
                            if (!"StandardFinishResultPopupWindow".isRepeatClick()) {
                                val window = StandardFinishResultPopupWindow()
                                window.confirmAction = callback
                                window.issueStr = issueStr
                                window.award = gold
                                // commitAllowingStateLoss lets the popup be added even after the
                                // activity has saved its state, at the cost of losing it on
                                // restore.
                                fragmentActivity.supportFragmentManager.beginTransaction()
                                    .add(window, "StandardFinishResultPopupWindow").commitAllowingStateLoss()
                            }
                        } else {
                            //没有奖励
                            val fragmentActivity = activity as FragmentActivity
                            val issueStr = challengeData?.previous?.issue ?: ""
                            val callback = {
                                openVideoTaskPage(this)
                            }
                            if (!"StandardFinishPopupWindow".isRepeatClick()) {
                                val window = StandardFinishPopupWindow()
                                window.onConfirm = callback
                                window.issueStr = issueStr
                                fragmentActivity.supportFragmentManager.beginTransaction()
                                    .add(window, "StandardFinishPopupWindow").commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }

            is Int -> {
                // 报名：上报事件并弹出报名成功弹窗
                val eventCode =
                    if (targetAmount == 3000) "walk_signUp_3000" else "walk_signUp_8000"
                Analytics.click(
                    eventCode,
                    "event",
                    "click",
                    "eventType",
                    eventCode,
                    "event",
                    "click",
                    "eventType",
                    "",
                    "dataRemarks"
                )
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskAnalysisLogEvent",
                    eventCode,
                    ""
                )
                val fragmentActivity = activity
                // The success popup names the upcoming period's issue, or an empty string when
                // there is none.
                val issueStr = challengeData?.next?.issue ?: ""
                val callback = {}
                // Skipped when no activity is attached, so the analytics events above are still
                // sent.
                if (fragmentActivity != null && !"ApplySuccessPopupWindow".isRepeatClick()) {
                    val window = ApplySuccessPopupWindow()
                    window.callback = callback
                    window.issueStr = issueStr
                    fragmentActivity.supportFragmentManager.beginTransaction()
                        .add(window, "ApplySuccessPopupWindow").commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Maps the server status code to a string resource, for example 3 gives challenge_doing_str.
     * Unknown codes give "", and a null activity gives null.
     */
    fun getStatusText(status: Int): String? {
        return when (status) {
            0 -> {
                activity?.getString(R.string.challenge_not_reach_str)
            }
            1 -> {
                activity?.getString(R.string.challenge_yes_reach_str)
            }
            2 -> {
                activity?.getString(R.string.challenge_not_join_str)
            }
            3 -> {
                activity?.getString(R.string.challenge_doing_str)
            }
            4 -> {
                activity?.getString(R.string.challenge_yes_join_str)
            }
            5 -> {
                activity?.getString(R.string.challenge_not_joined_str)
            }
            else -> ""
        }
    }

    fun formatHighlight(decorator: Int): String {
        return String.format(
            "%s%s%s",
            "<font color='#FFE300'>",
            decorator,
            "</font>"
        )
    }

    companion object {
        @JvmStatic
        fun openVideoTaskPage(model: ChallangeViewModel) {
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskVideoRequestPage",
                AdConstants.WATCH_VIDEO,
                AdConstants.CHALLENGE_POSITION,
                0L,
                0,
                "/challenge/videoSuccess"
            )
        }
    }

    // 看完视频后经路由回调，提交挑战报名
    @Keep
    @RouterMethod("/challenge/videoSuccess")
    fun signUpParticipate(packageId: Long, tagPosition: Int) {
        val stepQueryResponseRepository: StepQueryRepository =
            repository as StepQueryRepository
        // A missing challenge or level is sent as level 0.
        val level = challengeData?.level ?: 0
        val myObject = JSONObject()
        try {
            myObject.put("package_name", AppInfo.getPackageName())
            myObject.put("level", level)
            // Fills the cached user id from MMKV key "dn_userId" only when the cache is blank. A
            // ClassCastException leaves it as "", while a null Storage.mmkv throws past this
            // catch.
            if (isBlank(UserSession.userIdCache)) {
                var userId: String? = ""
                try {
                    userId = Storage.mmkv!!.decodeString("dn_userId", "")
                } catch (e: ClassCastException) {
                    if (LogConfig.isDebug) {
                        e.printStackTrace()
                    }
                }
                UserSession.userIdCache = userId
            }
            myObject.put("user_id", UserSession.userIdCache)
            // The join request always sends step 0.
            myObject.put("step", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val liveData = MutableLiveData<Any?>()
        val request = RequestFactory.create(
            HttpClientHolder.DEFAULT,
            "https://api.stepapp.example/twirp/earn.step.Step/joinReach"
        )
        request.jsonBody = myObject.toString()
        // Hands the request's returned handle to the repository, and the callback writes the reply
        // into liveData.
        stepQueryResponseRepository.addDisposable(request.execute(LiveDataCallback(liveData)))
        // Observes with activity as lifecycle owner, so the dispatcher receives the reply only
        // while that activity is active; throws if activity is null.
        liveData.observe(activity!!, LiveDataDispatcher(this))
    }
}
