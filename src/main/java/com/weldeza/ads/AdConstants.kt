/*
 * Gathers compile-time strings that callers pass in pairs, a module name and then a position or
 * scene, when they ask for an ad. It also holds one mutable uuid that starts empty and is filled
 * at startup, plus a getter for the private channel.
 */
package com.weldeza.ads

/**
 * Ad placements (module name and position or scene passed to the task provider routes), the ad
 * switch, and the identifiers the app sends with its requests.
 */
object AdConstants {

    /** Distribution channel of this build. */
    private const val CHANNEL = "google"

    /** Ads in the walk award dialogs are shown only while this is true. */
    const val SHOW_AD = true

    // Feed template ad in the walk award dialogs: module name, position id.
    const val AD_ID = "walk_award"
    const val AD_TYPE = "walk_award_feed"

    // Feed template ad in the challenge pages: module name, position id.
    const val adType = "challenge"
    const val adPosition = "challenge_feed"

    // Reward video for joining a challenge: module name, scene.
    const val WATCH_VIDEO = "challenge"
    /**
     * Uses the same module string as adType, so only the scene tells the challenge video apart
     * from the challenge feed.
     */
    const val CHALLENGE_POSITION = "challenge_video"

    // Reward video in the lottery pages: module name, scene.
    const val REQUEST_TYPE = "lottery"
    const val REQUEST_SOURCE = "lottery_video"

    // Walk home: module name, reward video scene, interstitial scene.
    const val channelId = "walk"
    const val slotId = "walk_video"
    /**
     * Walk home uses one module name for both formats; only the video scene and the interstitial
     * scene differ.
     */
    const val typeId = "walk_interstitial"

    /** Device uuid from DnSuuid, set at app start. */
    @JvmStatic
    var suuid: String = ""

    /**
     * Makes the private CHANNEL readable from Java as a static method.
     */
    @JvmStatic
    fun getChannel(): String = CHANNEL
}
