package com.weldeza.ads

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object AdHelper {
    /**
     * Whether the device has a connected network (the application's ConnectivityManager); false
     * before the application is known.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val context = UserSession.getApplication() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo ?: return false
        return info.isConnected
    }

    /**
     * The view-model class that a screen names as the last type argument of its generic base
     * class (BaseActivity<VD, VM>), or null when none is named.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolveViewModelClass(owner: Any): Class<out ViewModel>? {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val arg = type.actualTypeArguments.last()
                val raw = if (arg is ParameterizedType) arg.rawType else arg
                if (raw is Class<*> && ViewModel::class.java.isAssignableFrom(raw)) {
                    return raw as Class<out ViewModel>
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }

    /** The key the newest push registration token is kept under. */
    const val PUSH_TOKEN_KEY = "push_token"

    /**
     * Keeps the newest push registration token for this and later runs.
     */
    @JvmStatic
    fun setSavedValue(token: String?) {
        if (token.isNullOrEmpty()) {
            return
        }
        JsonService.Holder.instance.store(PUSH_TOKEN_KEY, token)
    }
}
