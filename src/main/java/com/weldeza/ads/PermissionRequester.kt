/*
 * Routes a permission list from ResultListener to a request path on the wrapped activity. onResult
 * stores the list, then sends overlay or usage-stats markers to Logger2 codes 2 and 3, the
 * notification marker to code 1, and any other list to the standard runtime request.
 */
package com.weldeza.ads

import androidx.fragment.app.FragmentActivity
import com.app.walk.core.common.ListUtils
import com.app.walk.core.util.Logger2

class PermissionRequester(@JvmField var activity: FragmentActivity) : ResultListener {

    @JvmField
    var permissions: List<String>? = null

    override fun onComplete() {
        TODO("Not yet implemented")
    }

    override fun onResult(permissions: List<String>) {
        this.permissions = permissions
        Log2.log("onPermission：$permissions")
        // The list is stored before this check, so an empty one still replaces the previous value.
        if (ListUtils.isEmpty(permissions)) {
            return
        }

        // 需要额外的权限，跳转去处理
        if (permissions.contains("OVERLAY_PERMISSION")
            || permissions.contains("USAGE_STATS_PERMISSION")
        ) {
            // Both codes are checked whichever special marker appears; e.g. [OVERLAY_PERMISSION,
            // CAMERA] never requests CAMERA here.
            if (!Logger2.handlePermissionResult(activity, 2)) {
                Logger2.requestPermission(activity, 2)
            }
            if (!Logger2.handlePermissionResult(activity, 3)) {
                Logger2.requestPermission(activity, 3)
            }
        }
        // 发送通知权限
        else if (permissions.contains("NOTIFY_PERMISSION")) {
            if (!Logger2.handlePermissionResult(activity, 1)) {
                Logger2.requestPermission(activity, 1)
            }
        }
        // 普通权限
        else {
            activity.requestPermissions(permissions.toTypedArray(), 10001)
        }
    }
}
