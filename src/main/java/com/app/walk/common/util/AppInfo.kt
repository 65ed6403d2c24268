/*
 * Exposes DeviceInfo3's version name, version code and package name; @JvmStatic lets Java call
 * them as plain static methods.
 */
package com.app.walk.common.util

import com.weldeza.ads.DeviceInfo3

/**
 * The installed app's version, as the settings and debug screens show it, and its package name,
 * as the requests send it.
 */
object AppInfo {
    @JvmStatic
    fun getAppVersionName(): String = DeviceInfo3.appVersionName

    @JvmStatic
    fun getAppVersionCode(): Int = DeviceInfo3.appVersionCode

    @JvmStatic
    fun getPackageName(): String = DeviceInfo3.packageName
}
