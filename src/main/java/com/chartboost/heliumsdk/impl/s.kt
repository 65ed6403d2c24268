package com.chartboost.heliumsdk.impl

import android.os.SystemClock
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.utils.LogController
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Refreshes a Helium banner ad. Listens for load and show events of the banner's placement and
 * reloads the banner, with its listeners suppressed, when the refresher fires.
 *
 * @param heliumBannerAdRef reference to the Helium banner ad object to be refreshed
 */
class s(
    heliumBannerAdRef: WeakReference<HeliumBannerAd>
) {
    /**
     * Null once the banner has been garbage collected, so every caller null-checks the result.
     */
    fun b(): HeliumBannerAd? = a.get()

    val a = heliumBannerAdRef
    var b = 0
    var c = 0

    /**
     * Built on first use, so the placement's limit is read only once and later map changes don't
     * affect it.
     */
    val d: Lazy<j> = lazy {
        val placement = c()
        val limits = p0.b
        // A missing placement gives 30, the same as the map's default.
        val timeoutCount = if (!limits.containsKey(placement)) 30 else limits.getValue(placement)
        j(timeoutCount, 240, 3) {
            // Reload only once an ad has been shown, without notifying the publisher's listeners
            if (b > 0) {
                // Each b() call rechecks the weak reference; if it clears between the calls, the
                // load logs an error instead.
                b()?.setShouldSuppressListeners(true)
                b()?.let { HeliumSdk.load(it) } ?: LogController.e("The Helium SDK Banner reference is missing on load")
            }
        }
    }

    fun a(): j = d.value

    /**
     * Falls back to an empty name once the weak reference is cleared.
     */
    fun c(): String = b()?.placementName ?: ""

    init {
        // Register to listen for banner events
        EventBus.getDefault().register(this)
    }

    /**
     * Basic check to see if ads for this placement can be shown
     *
     * @return true if the placement has no entry or a positive one
     */
    fun d(): Boolean {
        val placement = c()
        val limits = p0.b
        return !limits.containsKey(placement) || limits.getValue(placement) > 0
    }

    @Subscribe
    fun onHeliumAdLoaded(event: a0) {
        if (event.a.placementName == c()) {
            if (event.b != null) {
                val refresher = a()
                // Restart the running refresher
                if (refresher.e) {
                    // f counts consecutive loads with a non-null b; a load without one resets it
                    // to 0.
                    refresher.f++
                    refresher.g = 0L
                    refresher.a()
                }
            } else {
                val refresher = a()
                // Restart the running refresher
                if (refresher.e) {
                    refresher.f = 0
                    refresher.g = 0L
                    refresher.a()
                }
                // c counts loads with a null b. The first is never shown here; later ones are
                // shown when d() allows.
                c++
                if (d() && c > 1) {
                    b()?.let { HeliumSdk.show(it) } ?: LogController.e("The Helium SDK Banner reference is missing on show")
                }
            }
        }
    }

    @Subscribe
    fun onHeliumAdShown(event: l) {
        if (event.b != null) return
        if (event.a.placementName != c()) return

        // Start the refresher on the first shown ad
        if (b == 0 && d()) {
            val refresher = a()
            refresher.e = true
            refresher.g = 0L
            // a() runs only if k is already set, and k is cleared afterwards.
            if (refresher.k) {
                refresher.k = true
                refresher.a()
                refresher.k = false
            }
        }
        b++
    }

    fun a(fullReset: Boolean) {
        val refresher = a()
        LogController.i("Helium AdRefresherCallback cancel.")
        refresher.k = false
        // Drops the pending j callback so it cannot fire after the cancel.
        refresher.i.removeCallbacks(refresher.j)
        if (fullReset) {
            refresher.g = 0L
            refresher.e = false
        } else {
            // Adds the time elapsed since h. With h at 1000 and now at 4000, g grows by 3000 ms.
            refresher.g += SystemClock.uptimeMillis() - refresher.h
        }
        LogController.i("Helium AdRefresherCallback reset timer. Viewed for: " + refresher.g)
    }
}
