/*
 * Runs one of five actions on a string payload, picked by actionType when the Runnable runs. Type
 * 0 reads a "withdraw" flag from the payload as JSON and stores it in UserManager.showWithdraw.
 * Type 1 shows the payload as a centred toast. Types 2 and 3 pass the payload to hEIhrqqe on
 * AnalyticsUserIDStore and CodelessManager, and any other type passes it to OkSpin.hEIhrqqe. The
 * companion's application and toast are shared by every instance, so a found Application is reused
 * and each new toast cancels the one before it.
 */
package com.weldeza.ads

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import org.json.JSONObject

import com.obvadex.common.manager.UserManager
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.codeless.CodelessManager
import com.spin.ok.gp.OkSpin

class ActionRunnable(@JvmField val payload: String?, @JvmField val actionType: Int) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> {
                // A missing key gives false, but a payload that is not valid JSON throws out of
                // run, since nothing here catches it.
                val withDraw = JSONObject(payload).optBoolean("withdraw", false)
                UserManager.showWithdraw = withDraw
            }

            1 -> {
                // 通过反射取得 Application，再弹出居中的 Toast
                if (application == null) {
                    // Tries ActivityThread.currentApplication first and
                    // AppGlobals.getInitialApplication if that throws; a null result also throws
                    // at the cast. If both fail, application stays null, no toast is shown, and
                    // the lookup is tried again on the next run.
                    try {
                        application = Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Application
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        try {
                            application = Class.forName("android.app.AppGlobals")
                                .getMethod("getInitialApplication")
                                .invoke(null) as Application
                        } catch (exception2: Exception) {
                            exception2.printStackTrace()
                        }
                    }
                }
                val app = application
                if (app != null) {
                    try {
                        if (!TextUtils.isEmpty(payload)) {
                            // Cancelling the previous toast stops messages from queueing behind
                            // it, and leaves toast null so the block below always runs.
                            if (toast != null) {
                                toast?.cancel()
                                toast = null
                            }
                            if (toast == null) {
                                toast = Toast.makeText(app, payload, Toast.LENGTH_LONG)
                                toast?.setGravity(Gravity.CENTER, 0, 0)
                                // This overrides the LENGTH_LONG passed to makeText, so the toast
                                // shows for the short duration.
                                toast?.setDuration(Toast.LENGTH_SHORT)
                                toast?.show()
                            }
                        }
                    } catch (ex2: Exception) {
                        // Failures while building or showing the toast, such as running on a
                        // thread without a Looper, are printed and dropped.
                        ex2.printStackTrace()
                    }
                }
            }

            2 -> {
                AnalyticsUserIDStore.hEIhrqqe(payload)
            }

            3 -> {
                CodelessManager.hEIhrqqe(payload)
            }

            else -> {
                // Any actionType outside 0 to 3, including negative values, ends up here.
                OkSpin.hEIhrqqe(payload)
            }
        }
    }

    companion object {
        // The application found for the toasts (kept once found) and the toast on screen.
        private var application: Application? = null
        private var toast: Toast? = null
    }
}
