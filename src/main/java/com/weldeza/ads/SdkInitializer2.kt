/*
 * Chooses between the SDK's full init and a repeat config request, by whether the SDK's global
 * params already hold a context.
 */
package com.weldeza.ads

import android.app.Application
import android.content.Context
import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder
import com.obvadex.oversea.ad.global.DnGlobalVariableParams
import com.obvadex.oversea.ad.mix.adtype.SdkInitializer

/**
 * Makes sure the ad SDK is initialised and its config fetched. Safe to call more than once: the
 * first call with no SDK context runs the full init, later calls only repeat the config request,
 * which does nothing once it has succeeded.
 */
object SdkInitializer2 {

    @JvmStatic
    fun init(context: Context) {
        // A null context in the SDK's global params means the full init is needed.
        if (DnGlobalVariableParams.getInstance().mContext == null) {
            // The application context is handed on, so the SDK is never handed an Activity.
            ObvaDexAdManagerHolder.init(context.applicationContext)
        } else {
            SdkInitializer.initSdk()
        }
    }

    /** Called from screens that are about to need ads. */
    @JvmStatic
    fun initialize(application: Application) {
        // Same as init; an Application is a Context.
        init(application)
    }
}
