/*
 * A process-wide cache of the Application, the auth token and the user id. The Application is
 * found once by reflection. The token and user id are read lazily from MMKV under the dn_token and
 * dn_userId keys and kept in memory while they are not blank. getAuthHeader builds on getToken, so
 * both need MmkvHolder.mmkv to be set before the first read, or the non-null assertion throws.
 */
package com.weldeza.ads

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import com.obvadex.utils.isBlank

object UserSession {
    @JvmField
    var appInstance: Application? = null
    @JvmField
    var tokenCache: String? = null
    @JvmField
    var cachedSetting: String? = null
    @JvmField
    var token: String = ""
    @JvmField
    var userIdCache: String? = null

    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getApplication(): Application? {
            // Only a null cache triggers the lookup. If both reflective lookups fail, the cache
            // stays null and the lookup is retried on the next call.
            if (appInstance == null) {
                var app: Application? = null
                try {
                    val clz = Class.forName("android.app.ActivityThread")
                    val m = clz.getMethod("currentApplication")
                    // The static method is invoked with a null receiver. The AppGlobals fallback
                    // runs if the lookup, the invoke or the cast throws.
                    app = m.invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 回退到 AppGlobals 获取 Application
                    try {
                        val clz = Class.forName("android.app.AppGlobals")
                        val getInitAppMethod = clz.getMethod("getInitialApplication")
                        app = getInitAppMethod.invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                appInstance = app
            }
            return appInstance
        }

    @JvmStatic
    fun getAuthHeader(): String? =
        if (!TextUtils.isEmpty(getToken()) && getToken()!!.contains("Bearer")) {
            getToken()
        } else {
            LogText.newBuilder("Bearer ").append(getToken()).toString()
        }

    @JvmStatic
    fun getToken(): String? {
        // A blank cache, including one left empty after a failed read, makes every call read MMKV
        // again.
        if (isBlank(tokenCache)) {
            tokenCache = try {
                MmkvHolder.mmkv!!.decodeString("dn_token", "")
            } catch (e: ClassCastException) {
                if (Log2.enabled) e.printStackTrace()
                ""
            }
        }
        return tokenCache
    }

    @JvmStatic
    val userId: String?
        get() {
            // This is the same lazy, blank-retrying cache as getToken, under the dn_userId key.
            if (isBlank(userIdCache)) {
                userIdCache = try {
                    MmkvHolder.mmkv!!.decodeString("dn_userId", "")
                } catch (e: ClassCastException) {
                    if (Log2.enabled) e.printStackTrace()
                    ""
                }
            }
            return userIdCache
        }
}
