/*
 * Gives other modules one place to read the channel, install identifier, ad switch and push token.
 * Each value comes from AdConstants or the MMKV store and is not kept here.
 */
package com.app.walk.common.util

import com.weldeza.ads.AdConstants
import com.weldeza.ads.MmkvHolder

/**
 * The build's channel and the install's identifiers (shown on the debug screen), and the feed ad
 * placement of the quit dialog (module name, position id passed to /task/TaskFeedTempRequestPage).
 */
object ChannelInfo {
    // Feed template ad in the quit dialog: module name, position id.
    const val CHANNEL_ID = "app_quit"
    const val CHANNEL_NAME = "app_quit_feed"

    /** Whether ads are shown in the walk task list (the ad icon on video tasks). */
    @JvmField
    val adEnabled: Boolean = AdConstants.SHOW_AD

    /** Distribution channel, as the app sends it with its requests. */
    @JvmStatic
    fun getChannel(): String = AdConstants.getChannel()

    /**
     * Read on every access, unlike adEnabled, which is fixed once when ChannelInfo is first
     * loaded.
     */
    @JvmStatic
    val suuid: String
        get() = AdConstants.suuid

    /**
     * Returns exactly what getChannel returns.
     */
    @JvmStatic
    fun getChannelCode(): String = getChannel()

    /**
     * The push token stored under "push_token", or "" before one arrives.
     */
    @JvmStatic
    fun getPushCode(): String = MmkvHolder.mmkv?.decodeString("push_token", "") ?: ""
}
