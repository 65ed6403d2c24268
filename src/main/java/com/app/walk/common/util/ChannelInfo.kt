package com.app.walk.common.util

import com.weldeza.ads.AdConstants
import com.weldeza.ads.MmkvHolder

/**
 * The install's identifiers shown on the debug screen: SUUID, channel and push token.
 */
object ChannelInfo {
    @JvmStatic
    val suuid: String
        get() = AdConstants.suuid

    @JvmStatic
    fun getChannelCode(): String = AdConstants.getChannel()

    /**
     * The push token stored under "push_token", or "" before one arrives.
     */
    @JvmStatic
    fun getPushCode(): String = MmkvHolder.mmkv?.decodeString("push_token", "") ?: ""
}
