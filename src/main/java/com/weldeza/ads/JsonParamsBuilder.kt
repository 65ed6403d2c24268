/*
 * Adds the package name, channel and version code to the given JSON object in place.
 */
package com.weldeza.ads

import org.json.JSONObject

/**
 * Fields that the login and refresh bodies carry: the app's package, channel and version code,
 * under the names the other request bodies use.
 */
object JsonParamsBuilder {
    @JvmStatic
    fun addCommonParams(json: JSONObject) {
        val app = UserSession.getApplication()
        // Without an application the package name is empty and the version code is 0.
        val packageName = app?.packageName ?: ""
        json.put("package_name", packageName)
        json.put("channel", AdConstants.getChannel())
        // versionCode is the int field of PackageInfo, read for this app's own package.
        json.put("version_code", app?.packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: 0)
    }
}
