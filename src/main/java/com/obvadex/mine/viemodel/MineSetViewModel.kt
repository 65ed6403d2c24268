/*
 * Handles clicks on the settings screen. "About" opens AboutActivity. "Close account" logs a
 * click, shows a confirm dialog and, on confirm, posts an empty JSON body to the deleteAccount
 * endpoint. When the response callback gets code 0, it logs success, wipes MMKV, sets the guide
 * flag again and resets ids through the task provider. It then removes the stored token and user
 * id, clears the UserSession caches, finishes all activities and exits the process.
 */
package com.obvadex.mine.viemodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.app.walk.core.common.AppManager
import com.app.walk.core.common.DeleteAccountCallback
import com.weldeza.ads.HttpClientHolder
import com.app.walk.core.common.Logger
import com.app.walk.core.common.MineSetRepository
import com.weldeza.ads.RequestFactory
import com.app.walk.core.common.Storage
import com.weldeza.ads.UserSession
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.mine.R
import com.obvadex.mine.ui.AboutActivity
import com.obvadex.mine.widget.MineCloseAccountDialog
import com.obvadex.utils.isNullOrEmpty
import com.obvadex.utils.isRepeatWithin
import com.tencent.mmkv.MMKV
import kotlin.system.exitProcess

class MineSetViewModel : BaseViewModel<MineSetRepository>() {
    fun onClick(view : View) {
        when (view.id) {
            R.id.rl_setting_about_me -> {
                val context = view.context
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            R.id.rl_close_account -> {
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskAnalysisLogEvent",
                    "walk_logoff_click",
                    ""
                )
                // The dialog needs a FragmentActivity's fragment manager. For any other context
                // the click ends after logging the event, and no dialog appears.
                if (view.context !is FragmentActivity) {
                    return
                }
                val fragmentActivity: FragmentActivity? = view.context as FragmentActivity
                val mMineCloseAccountDialog = MineCloseAccountDialog()
                // This runs only when the user confirms in the dialog. It builds the result
                // callback, then sends the request with that callback wrapped in
                // DeleteAccountCallback. For any code other than 0 nothing happens and the app
                // keeps running.
                val sureListener: () -> Unit = {
                    // once the account is deleted (code 0), clear local user data and quit
                    val callback: (Int) -> Unit = { code ->
                        if (code == 0) {
                            ARouteHelper.routeProvider(
                                "/task/ProviderPage",
                                "/task/TaskAnalysisLogEvent",
                                "walk_logoff_success",
                                ""
                            )
                            // Only ClassCastException is caught, and it is printed only when
                            // Logger.debug is set. If mmkv is null, the !! throws out of the
                            // callback.
                            try {
                                Storage.mmkv!!.clearAll()
                            } catch (e: ClassCastException) {
                                if (Logger.debug) {
                                    e.printStackTrace()
                                }
                            }
                            val prefs = Storage
                            // This is written after clearAll, so this flag is set again after the
                            // wipe.
                            prefs.put("sp_guide_complete", true)
                            // Passes the clicked view's context to the reset provider.
                            ARouteHelper.routeProvider(
                                "/task/ProviderPage",
                                "/task/TaskResetSuuidData",
                                view.context
                            )

                            // remove user info
                            val token: String? = null
                            prefs.remove("dn_token")
                            if (!isNullOrEmpty(token)) {
                                prefs.put("dn_token", token!!)
                            }
                            // The in-memory caches are cleared as well, so UserSession does not
                            // keep the old values after the stored keys are removed.
                            UserSession.tokenCache = null
                            val userId: String? = null
                            if (!isNullOrEmpty(userId)) {
                                prefs.put("dn_userId", userId!!)
                            }
                            UserSession.userIdCache = null
                            try {
                                val mmkv: MMKV = Storage.mmkv!!
                                mmkv.a6QxGgPP("dn_userId")
                            } catch (e: ClassCastException) {
                                if (Logger.debug) {
                                    e.printStackTrace()
                                }
                            }
                            // All activities are finished first. exitProcess(0) then ends the
                            // process, so nothing after it runs.
                            AppManager.killAll()
                            exitProcess(0)
                        }
                    }
                    MutableLiveData<Any>()
                    val request = RequestFactory.newRequest(
                        HttpClientHolder,
                        "https://api.stepsapp.example/twirp/earn.user.User/deleteAccount"
                    )
                    request.jsonBody = "{}"
                    request.isJson = true
                    request.execute(DeleteAccountCallback(callback))
                }
                // The listener is attached before the guard, but the dialog is only added if the
                // guard passes.
                mMineCloseAccountDialog.sureListener = sureListener
                // A second tap using the same key within 2000 ms is ignored, and so is a tap while
                // the activity is finishing. The dialog is added with commitAllowingStateLoss, so
                // the add is not rejected after state is saved.
                if (fragmentActivity == null || fragmentActivity.isFinishing || "closeAccountDialog".isRepeatWithin(2000)) {
                    return
                }

                // start
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(mMineCloseAccountDialog, "closeAccountDialog").commitAllowingStateLoss()
            }
            else -> {}
        }
    }

    /**
     * Gives the base view model a new MineSetRepository.
     */
    override fun createRepository(): MineSetRepository {
        return MineSetRepository()
    }
}
