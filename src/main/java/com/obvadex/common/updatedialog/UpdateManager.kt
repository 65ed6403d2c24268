/*
 * Checks the server for a newer app version and opens UpdateActivityDialog when one exists.
 * checkUpdate returns early while the dialog is the top activity. For automatic checks, it also
 * returns early when the last recorded check is within 24 hours and on the same local day.
 * Otherwise requestUpdate posts the package name and channel as JSON, and UpdateCallback compares
 * version codes, notifies the optional listener, shows the dialog and may store the time under
 * "upgrade_up_check_time".
 */
package com.obvadex.common.updatedialog

import android.app.Activity
import android.content.Context
import com.weldeza.ads.ActivityStack
import com.weldeza.ads.AdConstants
import com.weldeza.ads.RewardFactory
import com.weldeza.ads.DeviceInfo3
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.Logger2
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.RequestFactory
import com.app.walk.sdk.util.SimpleOnSuccessListener
import com.weldeza.ads.ToastHelper
import com.obvadex.base.network.exception.ApiException
import com.obvadex.common.R
import com.obvadex.common.bean.AppUpdateBean
import org.json.JSONObject
import java.util.Stack
import java.util.TimeZone

object UpdateManager {
    /**
     * This object only ever sets it to true; the check continues whether or not the network is
     * available.
     */
    @JvmField
    @Volatile
    var networkUnavailable = false

    /**
     * Synchronized on the UpdateManager object, so gate checks from different threads do not
     * interleave.
     */
    @Synchronized
    fun checkUpdate(context: Context?, isManual: Boolean, listener: UpdateListener?) {
        if (!RewardFactory.isNetworkAvailable()) {
            // 记录网络曾经不可用
            networkUnavailable = true
        }
        val stack: Stack<Activity>? = ActivityStack.stack
        if (stack?.lastElement() is UpdateActivityDialog) {
            // 如果在升级界面，就不需要再检测了
            return
        }
        if (!isManual) {
            val curTime = System.currentTimeMillis()
            var lastTime: Long = 0
            try {
                // If the read throws ClassCastException, lastTime stays 0. The interval is then
                // far above 24 hours, so the check proceeds.
                lastTime = MmkvHolder.mmkv!!.QoW0FpMa("upgrade_up_check_time", 0L)
            } catch (e: ClassCastException) {
                if (Logger2.isDebug) {
                    e.printStackTrace()
                }
            }

            // Example in UTC: a last check at 23:00 and a current time of 01:00 the next day are
            // only 2 hours apart but fall on different day numbers, so the check runs. Times of
            // 09:00 and 20:00 on the same day are skipped. The negative bound makes a clock moved
            // back a day or more trigger a check.
            val interval = curTime - lastTime
            // 两次检测时间大于24小时则再次检测更新，否则判断是不是在同一天，是的话就不检测了
            if ((interval >= 86400000L
                        || interval <= -86400000L
                        // 把检测时间转换成天数来比较
                        || (curTime + TimeZone.getDefault().getOffset(curTime)) / 86400000L !=
                        (lastTime + TimeZone.getDefault().getOffset(lastTime)) / 86400000L
                        )
            ) {
                // 检测升级
            } else {
                // 是同一天
                return
            }
        }
        requestUpdate(context, isManual, listener)
    }

    fun requestUpdate(context: Context?, isManual: Boolean, listener: UpdateListener?) {
        val jsonObj = JSONObject()
        jsonObj.put("package_name", DeviceInfo3.packageName)
        jsonObj.put("channel", AdConstants.getChannel())
        val json = jsonObj.toString()
        val request = RequestFactory.create(
            HttpClientHolder,
            "https://api.stepapp.example/twirp/earn.home.Home/apkInfo"
        )
        request.body = json
        request.enqueue(UpdateCallback(listener, context, isManual))
    }

    interface UpdateListener {
        fun onUpdateChecked(hasUpdate: Boolean, force: Boolean)
        fun onError(msg: String?)
    }

    private class UpdateCallback(
        listener: UpdateListener?, context: Context?, isManual: Boolean
    ) : SimpleOnSuccessListener() {
        private val listener: UpdateListener?
        private val context: Context?
        private val isManual: Boolean

        init {
            this.listener = listener
            this.context = context
            this.isManual = isManual
        }

        override fun onSuccess(any: Any?) {
            // A null reply or a null context ends the callback without notifying the listener.
            val updateEntity = any as AppUpdateBean?
            val finalContext: Context? = context
            val finalIsManual = isManual
            val finalListener = listener
            if (updateEntity != null) {
                if (finalContext != null) {
                    val remoteVersionCode = updateEntity.versionCode
                    val localVersionCode: Int = DeviceInfo3.appVersionCode
                    // Equal codes count as up to date; for example, remote 12 against local 12
                    // reports no update.
                    if (remoteVersionCode <= localVersionCode) {
                        if (finalListener != null) {
                            finalListener.onUpdateChecked(false, false)
                        }
                        // Only a manual check stores the time and shows the up-to-date toast. An
                        // automatic check that finds no update leaves the stored time unchanged,
                        // so the next automatic call requests again.
                        if (finalIsManual) {
                            MmkvHolder.putLong(
                                "upgrade_up_check_time",
                                System.currentTimeMillis()
                            )
                            val toastMsg = finalContext.getString(R.string.base_news_version_str)
                            ToastHelper.show(toastMsg)
                        }
                    } else {
                        if (finalListener != null) {
                            finalListener.onUpdateChecked(true, updateEntity.forceUpdate == 1)
                        }
                        // Both branches open the dialog. The time is stored only for automatic,
                        // non-forced updates, so a forced update is offered again on every
                        // automatic check.
                        if (finalIsManual ||
                            updateEntity.forceUpdate == 1
                        ) {
                            // 强制升级或者主动检测，不记录升级时间
                            UpdateActivityDialog.start(finalContext, updateEntity)
                        } else {
                            // 只有忽略升级或者非强制升级才记录本次升级时间
                            UpdateActivityDialog.start(finalContext, updateEntity)
                            MmkvHolder.putLong(
                                "upgrade_up_check_time",
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
            }
        }

        /**
         * A failure only reaches the listener. No time is stored, so the next automatic check
         * requests again.
         */
        override fun onFailure(e: ApiException) {
            val finalListener = listener
            if (finalListener != null) {
                finalListener.onError(e.message)
            }
        }
    }
}
