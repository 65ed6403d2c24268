/*
 * Runs one shared countdown that shows WalkAwardDialog when it expires, with at most total dialogs
 * per calendar day. startTimer first drops yesterday's stored count and reads today's count from a
 * key built from the date. It starts a CountDownTimer only when isOpen is set, the daily cap is
 * not reached and timerDuration is non-zero. onTick records remainingTime so that a cancelled
 * countdown can resume. Cancelling the dialog calls startTimer again, so the cycle repeats until
 * the daily cap stops it.
 */
package com.obvadex.walk.widget

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.app.walk.common.util.Log2
import com.app.walk.common.util.Storage
import com.obvadex.arouter.ARouteHelper
import com.obvadex.utils.isRepeatClick
import com.obvadex.walk.MainActivity
import com.weldeza.module.widget.WalkAwardDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WalkAwardManger {


    /**
     * 倒计时时间，初始值 2分钟
     */
    var timerDuration: Long = 2 * 60 * 1000
    var countDownTimer: CountDownTimer? = null

    /**
     * 剩余时间
     */
    var remainingTime: Long = 0

    /**
     * 倒计时结束后重置使用的时长
     */
    var defaultInterval: Long = 0

    /**
     * 弹框的个数
     */
    var total: Int = 1

    /**
     * 是否开启弹框
     */
    var isOpen = false

    /**
     * 当前弹框的dialog个数，默认从0开始
     */
    var dialogShowCount = 0

    /**
     * 开始计时
     */
    fun startTimer(activity: FragmentActivity) {
        Log2.log("开始计时")
        Log2.log("times:" + timerDuration + "---mTotal:" + total + "---isOpen: " + isOpen)

        //计算昨天的时间
        val lastTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        val lastDate = SimpleDateFormat("yyyy-MM-dd").format(lastTime).toString()
        // Only yesterday's key is removed, and only when it holds a positive count; keys from
        // earlier days stay in storage.
        val lastCountKey =
            "sp_award_dialog_count" + lastDate
        // If decoding throws ClassCastException, the count is taken as 0.
        val lastDateCount = try {
            Storage.mmkv!!.decodeInt(lastCountKey, 0)
        } catch (e: ClassCastException) {
            if (Log2.isDebug) {
                e.printStackTrace()
            }
            0
        }
        if (lastDateCount > 0) {
            try {
                Storage.mmkv!!.removeValueForKey(lastCountKey)
            } catch (e: ClassCastException) {
                if (Log2.isDebug) {
                    e.printStackTrace()
                }
            }
        }

        //当前日期
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        //表示格式化后的时间，yyyy-MM-dd格式表示获取数据的键
        val today: String = sdf.format(date)

        //取消任何的倒计时
        cancelTimer()

        //获取当天已弹框的次数，默认为0
        val shownToday = try {
            Storage.mmkv!!.decodeInt("sp_award_dialog_count" + today, 0)
        } catch (e: ClassCastException) {
            if (Log2.isDebug) {
                e.printStackTrace()
            }
            0
        }

        Log2.log("count:$shownToday")

        // For example, with total 1 and one dialog already shown today, shownToday is 1 and the
        // method returns.
        if (!isOpen || shownToday >= total) {
            //未开启或当天弹框次数已达上限，则不处理

            return
        }
        Log2.log("oldTime:$remainingTime")
        Log2.log("count :$dialogShowCount")
        // A zero duration reloads defaultInterval and returns without starting a timer, so the
        // next startTimer call counts down from defaultInterval.
        if (timerDuration == 0L) {
            timerDuration =
                defaultInterval
            //如果计时器的时间为0，则不开始计时
            return
        }
        // Resumes a cancelled countdown; for example, if cancelTimer stopped it with 45000 ms
        // left, the new timer runs 45 s instead of timerDuration.
        if (remainingTime > 1000) {
            timerDuration =
                remainingTime
        }
        countDownTimer =
            object : CountDownTimer(timerDuration, 1000) {
                override fun onFinish() {
                    // Counts toward the day captured at start, even past midnight; that day's
                    // stored count goes up by one.
                    dialogShowCount++
                    //重置默认值
                    timerDuration =
                        defaultInterval

                    //保存当天的弹框次数（已存次数加一）
                    Storage.Prefs.putInt(
                        "sp_award_dialog_count" +
                                today, shownToday + 1
                    )

                    // The cast requires activity to be a MainActivity, or it throws when confirm
                    // fires; confirm switches the pager to position 1 and logs a click event.
                    val onConfirm: () -> Unit = {
                        (activity as MainActivity).setCurrentItemPosition(
                            1
                        )
                        //走路赚红包xx分钟弹窗按钮点击
                        ARouteHelper.routeProvider(
                            "/task/ProviderPage",
                            "/task/TaskAnalysisLogEvent",
                            "walk_award_task_click",
                            "Walk/task"
                        )

                    }
                    // Going through startTimer again re-reads today's count, so the increment
                    // saved above can stop the next round.
                    val cancelCallBack: () -> Unit = {
                        //重新开始计时
                        startTimer(activity)
                    }

                    // This check runs after the count is saved, so a dialog skipped here still
                    // counts toward the day's cap.
                    if (activity == null || "WalkAwardDialog".isRepeatClick())
                        return
                    WalkAwardDialog()
                        .let {
                            it.callBackListener = onConfirm
                            it.cancelCallBack = cancelCallBack
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state, where commit would throw.
                            activity.supportFragmentManager.beginTransaction()
                                .add(it, "WalkAwardDialog").commitAllowingStateLoss()
                        }
                }

                override fun onTick(millisUntilFinished: Long) {
                    //记录剩余的时间
                    remainingTime = millisUntilFinished
                }
            }
                .start()

    }


    /**
     * 取消计时
     */
    fun cancelTimer() {
        // remainingTime is left as it is, so the next startTimer resumes from it when more than
        // 1000 ms were left.
        Log2.log("oldTime:$remainingTime")
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }
}
