/*
 * Sets up app-wide state when the process starts: MMKV storage, a crash handler, routing and, in
 * the main process only, device IDs, analytics, ads, locale and the shared HTTP client. onCreate
 * fills holders such as MmkvHolder and HttpClientHolder, and the splash screen reads them later.
 * MMKV must therefore be set up before any decode call. The app locale is applied at start and
 * again after every configuration change.
 */
package com.obvadex.walk

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Process
import android.text.TextUtils
import com.weldeza.ads.AdConstants
import com.weldeza.ads.AdManager2
import com.weldeza.ads.CrashHandler
import com.weldeza.ads.GaidCallback
import com.weldeza.ads.HttpClientHolder
import com.app.walk.core.util.LocaleUtils
import com.weldeza.ads.Logger2
import com.weldeza.ads.MainHandlerHolder
import com.weldeza.ads.MmkvHolder
import com.weldeza.ads.RetryInterceptor
import com.weldeza.ads.SdkInitializer2
import com.weldeza.ads.TokenInterceptor
import com.weldeza.ads.UserSession
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.network.model.HttpHeaders
import com.obvadex.common.BaseApplication
import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder
import com.obvadex.oversea.gaid.DnGAIDUtils
import com.obvadex.oversea.report.DnAnalyticsUtils
import com.obvadex.oversea.suuid.api.DnSuuid
import com.obvadex.utils.isNullOrEmpty
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.TimeUnit

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // MMKV is initialized once per process, as the holder flag records, and the chosen
        // instance is then kept in MmkvHolder for every later decode call.
        if (!MmkvHolder.initialized) {
            MMKV.initialize(this)
            MmkvHolder.initialized = true
        }
        MmkvHolder.mmkv = if (TextUtils.isEmpty("sp_star")) {
            MMKV.defaultMMKV()
        } else {
            MMKV.mmkvWithID("sp_star")
        }
        CrashHandler.context = this
        // The previous default handler is saved before it is replaced, so CrashHandler can still
        // reach it.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        ARouteHelper.init(this, true)

        //限制多进程
        val mainHandler = MainHandlerHolder.mainHandler
        val packageName = packageName
        // Finds this process's name by matching its pid among the running processes. It yields an
        // empty string when UserSession has no application and null when no entry matches; in both
        // cases the main-process block is skipped.
        val processName = run {
            val context = UserSession.getApplication() ?: return@run ""
            val pid = Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.runningAppProcesses.firstOrNull { it.pid == pid }?.processName
        }

        // Only the process whose name equals the package name runs the rest; any other process
        // stops after routing setup.
        if (packageName == processName) {
            DnGAIDUtils.getInstance().getGaid(this@MyApplication, GaidCallback())
            val suuid = DnSuuid.getInstance().getSuuid(this@MyApplication)
            if (!isNullOrEmpty(suuid)) {
                AdConstants.suuid = suuid
            }
            DnAnalyticsUtils.getInstance().init(this@MyApplication)
            ObvaDexAdManagerHolder.init(this@MyApplication)
            LocaleUtils.applyLocale(LocaleUtils.getAppLocale(), this@MyApplication)

            // The Authorization header takes the value UserSession holds at this moment, and the
            // retry and token interceptors are added after the common headers.
            val headers = HttpHeaders()
            headers.put("Authorization", UserSession.getAuthHeader())
            HttpClientHolder.debugMode = false
            HttpClientHolder.client.openLog(false)
            HttpClientHolder.setCommonHeaders(headers)
            HttpClientHolder.initialized = true
            HttpClientHolder.interceptors.add(RetryInterceptor())
            HttpClientHolder.interceptors.add(TokenInterceptor())
            HttpClientHolder.client.connectTimeout(8000, TimeUnit.MILLISECONDS)
            Logger2.enabled = false
            SdkInitializer2.init(this)

            // Reads the agreement flag "sp_detail" that the splash dialog's agree action saves. A
            // stored value of another type throws ClassCastException and counts as false.
            val onDetail = try {
                MmkvHolder.mmkv!!.decodeBool("sp_detail", false)
            } catch (e: ClassCastException) {
                if (Logger2.enabled) e.printStackTrace()
                false
            }
            // Ad config is fetched here only once the user has agreed; on first launch the splash
            // dialog's agree action fetches it instead.
            if (onDetail) {
                AdManager2.fetchAdConfig()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app's chosen locale after a configuration change and also makes it the JVM
        // default.
        LocaleUtils.getAppLocale().let { locale ->
            Locale.setDefault(locale)
            LocaleUtils.applyLocale(locale, this)
        }
    }
}
