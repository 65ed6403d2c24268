/*
 * Two callbacks per placement: one when its ad loads and one with an error text when it fails;
 * both take nullable strings.
 */
package com.app.walk.core.util

/**
 * Told of the ads a controller loads (AdController.onProgress registers it, onResult replays what was loaded before).
 */
interface AdListener {

    fun onAdLoaded(placementId: String?)

    fun onAdFailed(placementId: String?, error: String?)
}
