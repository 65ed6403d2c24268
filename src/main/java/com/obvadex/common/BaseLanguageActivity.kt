/*
 * Wraps each subclass's base context with LocaleUtils and sets showInsertAd in onCreate from the
 * runtime class name. onDestroy reads the flag and, only when it is false, calls
 * ARouteHelper.routeProvider before super.onDestroy. The flag therefore reflects the subclass only
 * after onCreate has run.
 */
package com.obvadex.common

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.app.walk.core.util.LocaleUtils
import com.weldeza.ads.Logger2
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.BaseViewModel

abstract class BaseLanguageActivity<VB : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<VB, VM>() {

    // 开屏页和主页为 true，退出时不触发插屏
    @JvmField
    var showInsertAd = false
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val className = javaClass.name
            Logger2.log("showInsertAd:$className")
            // This is a substring match on the fully qualified name, so any subclass whose name
            // contains either word, such as MainActivityNew, sets the flag. If this block throws,
            // the flag stays false.
            showInsertAd = className.contains("SplashActivity") || className.contains("MainActivity")
            Logger2.log("showInsertAd:${showInsertAd}")
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        if (!showInsertAd) {
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskInsertScene", 2)
        }
        super.onDestroy()
    }


}
