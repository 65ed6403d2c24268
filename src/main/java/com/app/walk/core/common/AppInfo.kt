/*
 * Both read the Application from UserSession on each call and fall back to "" or 0 when it is not
 * yet set.
 */
package com.app.walk.core.common

import android.content.pm.PackageManager
import com.weldeza.ads.UserSession

/**
 * The app's package name and version code, as the requests send them.
 */
object AppInfo {
    @JvmStatic
    fun getPackageName(): String = UserSession.getApplication()?.packageName ?: ""

    @JvmStatic
    fun getVersionCode(): Int {
        val app = UserSession.getApplication() ?: return 0
        return try {
            // Uses the int versionCode, which the platform deprecated from API 28 in favour of a
            // long version code.
            @Suppress("DEPRECATION")
            app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
