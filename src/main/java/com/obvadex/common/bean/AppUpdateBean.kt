/*
 * Plain holder for the server's update offer. The fields stay at 0 and null until set, and because
 * the class is Serializable it can go into a Bundle or Intent extra.
 */
package com.obvadex.common.bean

import java.io.Serializable

/**
 * The newest version the server offers (apkInfo): its versionCode, whether the update is forced
 * (forceUpdate 1) and the release notes, where a literal "\n" marks a line break.
 */
class AppUpdateBean : Serializable {
    var versionCode: Int = 0
    var forceUpdate: Int = 0
    var updateInfo: String? = null

    /**
     * Lists all three fields, which is useful for logging.
     */
    override fun toString(): String {
        return "AppUpdateBean(versionCode=$versionCode, forceUpdate=$forceUpdate, updateInfo=$updateInfo)"
    }
}
