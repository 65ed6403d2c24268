/*
 * Drives the splash screen. On first launch it shows an agreement dialog, and once the "sp_detail"
 * flag is saved it logs in and fetches ad config. login() sends a login request when no token is
 * cached and a refresh request when one is. Each response goes into a LiveData watched by
 * SplashObserver, tagged 0 for login or 1 for refresh. initData connects the loading view's
 * progress to ViewCallback and sends start, agree and end events through ARouteHelper.
 */
package com.obvadex.walk

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.AdManager2
import com.weldeza.ads.HttpClientHolder
import com.weldeza.ads.ImmersionState
import com.weldeza.ads.JsonParamsBuilder
import com.weldeza.ads.LoginCallback
import com.weldeza.ads.Logger2
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.RequestFactory
import com.weldeza.ads.SplashObserver
import com.weldeza.ads.ViewCallback
import com.weldeza.ads.UserInfoObserver
import com.weldeza.ads.UserSession
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.login.bean.UserInfoBean
import com.obvadex.utils.isBlank
import com.obvadex.walk.databinding.ActivitySplashBinding
import com.obvadex.walk.widget.DealDialog
import com.gyf.immersionbar.BarHide
import com.weldeza.lucky.R
import org.json.JSONObject

class SplashActivity : BaseLanguageActivity<ActivitySplashBinding, BaseViewModel<*>>() {

    /**
     * Set by initData when both a token and the agreement flag exist; login() only reads it for a
     * log line.
     */
    var showSplash = false
    var splashStarted = false
    /**
     * Stops initData from adding the agreement dialog twice on the same instance.
     */
    var dealDialogShown = false
    /**
     * Set when the loading view's completion opens MainActivity (ViewCallback).
     */
    @JvmField
    var isGoMain = false

    /**
     * Loads the token from memory, falling back to the MMKV key "dn_token", then sends either a
     * login or a refresh request.
     */
    fun login() {
        // The persisted token is used only when the in-memory one is blank. A wrongly typed stored
        // value throws ClassCastException and leaves the token empty.
        if (isBlank(UserSession.tokenCache)) {
            val savedToken = try {
                MmkvHolder.mmkv!!.decodeString("dn_token", "")
            } catch (e: ClassCastException) {
                if (Logger2.enabled) e.printStackTrace()
                ""
            }
            UserSession.tokenCache = savedToken
        }
        // Logs only whether a token exists, never its value.
        Logger2.log("token:" + (if (TextUtils.isEmpty(UserSession.tokenCache)) "" else "***"))
        UserSession.cachedSetting= "SmSdkConfig.getShuMeiDeviceId()"
        Logger2.log(" ContextHolder.shuMeiDeviceId:" + "SmSdkConfig.getShuMeiDeviceId()")
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpAPPAccountPrepareStart", "")
        if (isBlank(UserSession.tokenCache)) {
            val savedToken = try {
                MmkvHolder.mmkv!!.decodeString("dn_token", "")
            } catch (e: ClassCastException) {
                if (Logger2.enabled) e.printStackTrace()
                ""
            }
            UserSession.tokenCache = savedToken
        }
        // With no token, a fresh login is posted as JSON built from the common params, or as an
        // empty body if building the JSON throws.
        if (TextUtils.isEmpty(UserSession.tokenCache)) {
            val dataPostBean = try {
                val json = JSONObject()
                JsonParamsBuilder.addCommonParams(json)
                json.toString()
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
            Logger2.logData("data:$dataPostBean")
            val loginLiveData = MutableLiveData<UserInfoBean>()
            val request = RequestFactory.create(HttpClientHolder, "https://api.stepreward.example/twirp/earn.user.User/login")
            request.body = dataPostBean
            request.isJson = true
            request.execute(LoginCallback(loginLiveData))
            // The observer is bound to this activity's lifecycle, so results stop arriving once it
            // is destroyed.
            loginLiveData.observe(this, SplashObserver(this, 0))
        } else {
            if (!showSplash) {
                Logger2.log("refreshToken showSplash")
            }
            Logger2.log(" ContextHolder.shuMeiDeviceId:" + UserSession.cachedSetting)
            val refreshLiveData = MutableLiveData<UserInfoBean>()
            val json = JSONObject()
            JsonParamsBuilder.addCommonParams(json)
            val dataPostBean2 = json.toString()
            val request = RequestFactory.create(HttpClientHolder, "https://api.stepreward.example/twirp/earn.user.User/refresh")
            request.body = dataPostBean2
            // Refresh uses UserInfoObserver instead of LoginCallback and does not mark the body as
            // JSON.
            request.execute(UserInfoObserver(refreshLiveData))
            refreshLiveData.observe(this, SplashObserver(this, 1))

            // The loading view starts its source only on this refresh path.
            dataBinding.loadView.loadSource()
        }
    }

    override fun initData() {
        setTheme(R.style.SplashTheme)
        ImmersionState.with(this@SplashActivity).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            transparentBar(true, 0.2f)
            fitsSystemWindows(false)
            init()
        }
        Logger2.log("onCreate splashStart")
        // The agreement is already saved, so log in and fetch ad config at once without the
        // dialog.
        val onDetail = try {
            MmkvHolder.mmkv!!.decodeBool("sp_detail", false)
        } catch (e: ClassCastException) {
            if (Logger2.enabled) e.printStackTrace()
            false
        }
        if (onDetail) {
            login()
            AdManager2.fetchAdConfig()
        } else if (!dealDialogShown) {
            dealDialogShown = true
            val disAgree = {
                finish()
            }
            // On agree, the flag is saved first so later launches skip the dialog, then config is
            // fetched, login runs and activation events are sent.
            val startLoad: () -> Unit = {
                MmkvHolder.put("sp_detail", true)
                AdManager2.fetchAdConfig()
                ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpAPPSplashAgree", "")
                login()
                ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_activation", "")
            }
            // The dialog is added only while the activity is not finishing.
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            if (!isFinishing) {
                DealDialog().apply {
                    disagreeListener = disAgree
                    agreeListener = startLoad
                    supportFragmentManager.beginTransaction().add(this, "dealDialog")
                        .commitAllowingStateLoss()
                }
            }
        }
        // The token is loaded here as well, because on the dialog path login() has not run yet.
        if (isBlank(UserSession.tokenCache)) {
            val savedToken = try {
                MmkvHolder.mmkv!!.decodeString("dn_token", "")
            } catch (e: ClassCastException) {
                if (Logger2.enabled) e.printStackTrace()
                ""
            }
            UserSession.tokenCache = savedToken
        }
        // showSplash needs both a non-empty token and the saved agreement; for example, a token
        // left from before but no flag leaves it false.
        if (!TextUtils.isEmpty(UserSession.tokenCache)) {
            val onDetail = try {
                MmkvHolder.mmkv!!.decodeBool("sp_detail", false)
            } catch (e: ClassCastException) {
                if (Logger2.enabled) e.printStackTrace()
                false
            }
            if (onDetail) {
                Logger2.log("onCreate showSplash")
                showSplash = true
            }
        }
        // Progress from the loading view goes to ViewCallback for this activity.
        dataBinding.loadView.setProgressListener(ViewCallback(this@SplashActivity))
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpAPPSplashStart", "")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        Logger2.log("onPause $splashStarted")
    }

    override fun onDestroy() {
        Logger2.log("onDestroy  $splashStarted")
        // The end event is sent before super.onDestroy tears the activity down.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpAPPSplashEnd", "")
        super.onDestroy()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_splash
    }

    companion object {
        const val initialValue = 0
    }
}
