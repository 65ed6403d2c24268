/*
 * Passes the result of a module start to the app's ResultCallback3. When no callback was given,
 * both outcomes are ignored. manager is kept untyped.
 */
package com.app.walk.core.util

import android.content.Context
import com.weldeza.ads.ResultCallback3

/**
 * What the SDK's default module is started with (Logger2.initSdk; manager is the BTModuleManager): it tells the app's callback when the start is done
 * or failed.
 */
class ModuleHandle2(
    @JvmField val manager: Any,
    @JvmField val context: Context,
    @JvmField val callback: ResultCallback3?
) {
    fun onStarted() {
        callback?.onSuccess()
    }

    fun onFailed(error: String?) {
        callback?.onError(error)
    }
}
