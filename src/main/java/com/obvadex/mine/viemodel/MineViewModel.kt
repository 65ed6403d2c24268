/*
 * Handles clicks on the profile page, but only while the network is available. Offline, it shows a
 * toast and handles nothing. Withdraw and invite log an analytics event and route through the task
 * provider or the main route. Service, settings and run record open their screens. The language
 * entry shows a confirm dialog that applies the locale and restarts MainActivity in a fresh task.
 * The web entry opens DnWebViewActivity with a url and a localized title.
 */
package com.obvadex.mine.viemodel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.weldeza.ads.RewardFactory
import com.weldeza.ads.BundleUtils
import com.app.walk.core.common.LocaleUtils
import com.app.walk.core.common.MineRepository
import com.weldeza.ads.ToastHelper
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.mine.R
import com.obvadex.mine.ui.MineServiceActivity
import com.obvadex.mine.ui.MineSettingActivity
import com.obvadex.mine.widget.MineLanguageDialog
import com.obvadex.utils.isRepeatWithin
import com.obvadex.walk.MainActivity
import com.obvadex.webview.DnWebViewActivity

class MineViewModel : BaseViewModel<MineRepository>() {
    fun onClick(view : View) {
        // The check comes before the when, so every id is blocked offline, even ids that only open
        // local screens.
        if (!RewardFactory.isNetworkAvailable()) {
            ToastHelper.show("net work error !")
            return
        }
        when (view.id) {
            R.id.mine_with_draw_tv -> {
                // userInfo withdraw
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskWithDrawPage"
                )
                // The event name and the page path are passed as two separate values.
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskAnalysisLogEvent",
                    "cpClickWithdrawal", "Walk/withdrawal"
                )
            }
            R.id.mine_invite_imageView -> {
                ARouteHelper.routeProvider(
                    "/task/ProviderPage",
                    "/task/TaskAnalysisLogEvent",
                    "cpClickInvite", "Walk/invite"
                )
                // Builds the "/main/CurrentItemPosition" route and invokes it with 2.
                ARouteHelper.build("/main/CurrentItemPosition")
                    .invoke(2)
            }
            R.id.mine_service_tv -> {
                val context = view.context
                context.startActivity(Intent(context, MineServiceActivity::class.java))
            }
            R.id.mine_run_record_tv -> {
                ARouteHelper.routeSkip("/home/RunRecordActivity")
            }
            R.id.mine_lg_tv -> {
                // The cast is unchecked, so a context that is not a FragmentActivity throws
                // ClassCastException here.
                val fragmentActivity: FragmentActivity = view.context as FragmentActivity
                val mMineCloseAccountDialog = MineLanguageDialog()
                // On confirm, the current locale is applied to the view's context. NEW_TASK with
                // CLEAR_TASK then removes the task's existing activities and starts MainActivity
                // fresh, so screens are rebuilt under that locale.
                val sureListener: () -> Unit = {
                    LocaleUtils.setLocale(LocaleUtils.getLocale(), view.context)
                    val context: Context = view.context
                    val intent = Intent(context, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
                mMineCloseAccountDialog.sureListener = sureListener
                // Same debounce as the close-account dialog: a repeat with the same key within
                // 2000 ms, or a finishing activity, skips adding the dialog.
                if (fragmentActivity.isFinishing || "MineLanguageDialog".isRepeatWithin(2000)) {
                    return
                }

                // start
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(mMineCloseAccountDialog, "MineLanguageDialog").commitAllowingStateLoss()
            }
            R.id.set_img -> {
               val context = view.context
               context.startActivity(Intent(context, MineSettingActivity::class.java))
            }
            R.id.mine_web_view -> {
                // The bundle carries "url" and a "title" from a string resource as extras for
                // DnWebViewActivity.
                val bundle = BundleUtils.createBundle(
                    "url",
                    "https://play.gamesite.example/walk"
                )
                bundle.putString("title", view.context.getString(R.string.mine_walk_game_action_str));
                view.context.startActivity(Intent(view.context, DnWebViewActivity::class.java).putExtras(bundle))
            }
            else -> {}
        }
    }

    override fun createRepository(): MineRepository {
        // Gives the base view model a MineRepository built with 0.
        return MineRepository(0)
    }
}
