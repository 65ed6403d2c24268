/*
 * A process-wide holder, reached through the instance companion, of one showing flag. onLoaded
 * sets it and closeAd clears it, each with a log line, and loadImage hands image display to Glide.
 */
package com.weldeza.ads

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Whether the feed template ad of the task provider is showing: set when it loads, cleared when
 * it is closed or fails; and the ad images it shows.
 */
class AdManager3 {
    /**
     * Volatile, so a change made on one thread is seen by readers on others; the private setter
     * leaves onLoaded and closeAd as the only writers.
     */
    @Volatile
    var adShowing = false
        private set

    fun onLoaded() {
        adShowing = true
        Log2.log("feed ad loaded")
    }

    fun closeAd() {
        adShowing = false
        Log2.log("feed ad closed")
    }

    /** Shows the image at the address in the view (an ad's icon on its landing page's end card). */
    fun loadImage(url: String, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }

    companion object {
        @JvmStatic
        val instance = AdManager3()
    }
}
