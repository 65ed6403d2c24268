package com.app.walk.common.util

import com.weldeza.ads.AdConstants

/**
 * The build's channel, and the feed ad placement of the quit dialog (module name, position id
 * passed to /task/TaskFeedTempRequestPage).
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
}
