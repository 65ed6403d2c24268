// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The deferred deliveries of ad events to the app's listeners: each
// a(...) overload delivers one kind of event. The overloads on a HeliumAd (c, d, g, h, a/b with a listener) and on
// an Ad with an event (a/b, AdActionTask, AdCallbackTask; a reward f) are deferred steps whose work the callers don't show;
// this stand-in loads and shows no such ads, so they do nothing.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAd;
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

    public static void a(Ad ad, f event) {
    }

    public static void c(HeliumAd ad) {
    }

    public static void d(HeliumAd ad) {
    }

    public static void g(HeliumAd ad) {
    }

    public static void h(HeliumAd ad) {
    }

    public static void a(HeliumBannerAdListener listener, HeliumAd ad) {
    }

    public static void b(HeliumBannerAdListener listener, HeliumAd ad) {
    }

    public static void a(Ad ad, e event) {
    }

    public static void b(Ad ad, e event) {
    }

    public static void a(Ad ad, a_2 event) {
    }

    public static void b(Ad ad, a_2 event) {
    }
}
