// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The deferred deliveries of ad events to the app's listeners: each
// a(...) overload delivers one kind of event.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumBannerAdListener;
import com.chartboost.heliumsdk.domain.Ad;

public class b {
    public static void a(HeliumBannerAdListener listener, l event) {
        listener.didCache(event.placementName, event.error);
    }

    public static void a(HeliumBannerAdListener listener, w0 event) {
        listener.didShow(event.placementName, event.error);
    }

    public static void a(HeliumBannerAdListener listener, a_2 event) {
        listener.didClick(event.placementName, event.error);
    }

    public static void a(HeliumBannerAdListener listener, e event) {
        listener.didClose(event.placementName, event.error);
    }

    public static void a(Ad ad, f callback) {
        callback.onAdLoaded(ad);
    }
}
