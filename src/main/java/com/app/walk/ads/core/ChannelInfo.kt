package com.app.walk.ads.core

/**
 * Ad settings of the lottery result dialogs: the switch for their ads and the feed template
 * placement (module name and position id passed to the task provider's feed route).
 */
object ChannelInfo {
    /** Ads in the result dialogs are shown only while this is true. */
    const val adEnabled = true

    /** Feed template ad of the lottery dialogs: module name. */
    const val feedAdWidth = "lottery"

    /** Feed template ad of the lottery dialogs: position id. */
    const val feedAdHeight = "lottery_feed"
}
