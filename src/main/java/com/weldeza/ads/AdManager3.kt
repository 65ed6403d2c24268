package com.weldeza.ads

/**
 * Whether the feed template ad of the task provider is showing: set when it loads, cleared when
 * it is closed or fails.
 */
class AdManager3 {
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

    companion object {
        @JvmStatic
        val instance = AdManager3()
    }
}
