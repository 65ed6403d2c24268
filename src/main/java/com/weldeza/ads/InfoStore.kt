/*
 * Keeps one process-wide map from AdResponse to AdInfo.
 */
package com.weldeza.ads

import com.app.walk.sdk.ads.AdResponse
import com.openmediation.sdk.nativead.AdInfo

/**
 * The SDK's native ad behind each ad the app's listeners were handed (ListenerAdapter puts it,
 * SystemInfo.createNativeAdView reads it to build the ad's view).
 */
class InfoStore private constructor() {

    /**
     * A plain HashMap: keys match by AdResponse equality, access is not synchronized, and this
     * class never removes entries.
     */
    val infos: MutableMap<AdResponse, AdInfo> = HashMap()

    companion object {
        // Created when the companion is initialized, so every caller of getInstance shares the
        // same map.
        private val instance = InfoStore()

        @JvmStatic
        fun getInstance(): InfoStore = instance
    }
}
