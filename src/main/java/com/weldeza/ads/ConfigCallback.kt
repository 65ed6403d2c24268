/*
 * Receives the result of the ad config fetch: a non-null body replaces AdManager2.adConfig, and
 * both outcomes are logged.
 */
package com.weldeza.ads

import com.app.walk.core.util.ApiCallback
import com.obvadex.base.network.exception.ApiException
import com.obvadex.task.adhelper.bean.AdConfigBean

/**
 * Result of AdManager2.fetchAdConfig: the backend's ad config replaces the one AdManager2 holds.
 * On failure the config in use (the defaults until a fetch succeeds) stays.
 */
class ConfigCallback : ApiCallback<AdConfigBean>() {
    override fun onSuccess(data: AdConfigBean?) {
        Log2.log("anyConfig $data")
        // A successful call with a null body leaves the current config in place, just as a failure
        // does.
        if (data != null) {
            AdManager2.adConfig = data
        }
    }

    override fun onError(e: ApiException) {
        Log2.log("anyConfig failed: ${e.code} ${e.msg}")
    }
}
