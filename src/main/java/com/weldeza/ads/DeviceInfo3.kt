/*
 * Reads the app's version name and code, the telephony device id, the Wi-Fi MAC address and the
 * package name. Every lookup except the version getters first makes sure UserSession.appInstance
 * holds an Application. If it is empty, it asks ActivityThread.currentApplication through
 * reflection, then AppGlobals.getInitialApplication, and stores the result so later calls reuse
 * it. The device id and MAC are read only when READ_PHONE_STATE is granted to this process. Every
 * lookup except packageName turns a failure into a default value instead of throwing.
 */
package com.weldeza.ads

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils

object DeviceInfo3 {
    @JvmStatic
    val appVersionName: String
        get() {
            // Default kept when anything in the try throws, including the NullPointerException
            // from !! on a missing Application or a null versionName.
            var versionName: String = "2.0"
            try {
                versionName =
                    UserSession.getApplication()!!.packageManager.getPackageInfo(UserSession.getApplication()!!.packageName, 0).versionName!!
            } catch (ignored: Exception) {
            }
            return versionName
        }

    @JvmStatic
    val appVersionCode: Int
        get() {
            var versionCode = -1
            try {
                val packageInfo =
                    UserSession.getApplication()!!.packageManager.getPackageInfo(UserSession.getApplication()!!.packageName, 0)
                // -1 means an unknown code, both here and when any exception is caught;
                // versionCode is the legacy int field of PackageInfo.
                versionCode = packageInfo?.versionCode ?: -1
            } catch (ignored: Exception) {
            }
            return versionCode
        }

    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getDeviceId2(): String {
        try {
            var deviceId = ""
            // Look the Application up through framework internals when none is stored yet
            if (UserSession.appInstance == null) {
                var application: Application? = null
                try {
                    // currentApplication is static, hence invoke(null); a null result makes the
                    // cast throw, which falls through to the AppGlobals attempt.
                    application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                            .invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // Stored even when both attempts failed, so the cache stays null and the next call
                // tries again.
                UserSession.appInstance = application
            }
            // With no Application there is nothing to query, so the id is empty.
            val application = UserSession.appInstance ?: return ""
            if (hasPhoneStatePermission(application)) {
                val systemService = application.getSystemService("phone")
                if (systemService != null) {
                    val manager = systemService as TelephonyManager
                    // Any exception from this call, such as a SecurityException, is caught below
                    // and yields an empty string.
                    deviceId = manager.deviceId
                }
                // Still empty when the phone service is unavailable.
                return deviceId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getMacAddress(): String {
        // Look the Application up through framework internals when none is stored yet
        if (UserSession.appInstance == null) {
            var application: Application? = null
            try {
                application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            UserSession.appInstance = application
        }
        val application = UserSession.appInstance ?: return ""
        // The MAC is gated on the same READ_PHONE_STATE check as the device id, not on any Wi-Fi
        // permission.
        if (hasPhoneStatePermission(application)) {
            try {
                val connectionInfo = (application.applicationContext.getSystemService("wifi") as WifiManager)
                    .connectionInfo ?: return ""
                // Any Throwable here, including a failed cast of the wifi service, is caught and
                // yields an empty string.
                return connectionInfo.macAddress
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
        return ""
    }

    @JvmStatic
    val packageName: String
        get() {
            // Look the Application up through framework internals when none is stored yet
            if (UserSession.appInstance == null) {
                var application: Application? = null
                try {
                    application = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                            .invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                UserSession.appInstance = application
            }
            // Unlike the other lookups there is no empty fallback: a null Application makes !!
            // throw.
            val application = UserSession.appInstance
            return application!!.packageName
        }

    @JvmStatic
    fun hasPhoneStatePermission(context: Context): Boolean {
        // The isEmpty test is on a constant, so the result rests on checkPermission for this pid
        // and uid, where 0 equals PackageManager.PERMISSION_GRANTED.
        return (!TextUtils.isEmpty(Manifest.permission.READ_PHONE_STATE)
                && context.checkPermission(Manifest.permission.READ_PHONE_STATE,
                Process.myPid(),
                Process.myUid()) == 0)
    }
}
