// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Start-up is reported to a HeliumSdkListener; a(listener, error) is
// the deferred report (error null when start-up succeeded). a..f(ad) and a..c(listener, ad) are further deferred
// steps on an ad (HeliumAdTask, AdEventRunnable) whose work the callers don't show; this stand-in loads and shows no
// such ads, so they do nothing.
package com.chartboost.heliumsdk;

import android.content.Context;

import com.chartboost.heliumsdk.ad.HeliumAd;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener;

public class HeliumSdk {
    /** The context the SDK was started with; this stand-in has no start call, so there is none. */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /** The publisher's Helium app id, given at start-up; unset until then. */
    private static String appId;

    public static String getAppId() {
        return appId;
    }

    public interface HeliumSdkListener {
        void didInitialize(Error error);
    }

    /** The test mode (1: impressions are not reported); this stand-in has no setting for it. */
    public static int getTestMode() {
        return 0;
    }

    public static void a(HeliumSdkListener listener, Error error) {
        listener.didInitialize(error);
    }

    public static void a(HeliumAd ad) {
    }

    /** Loads a banner (its refresher's reload): the deferred load of the stand-in banner. */
    public static void load(HeliumBannerAd banner) {
        HeliumBannerAd.a(banner);
    }

    /** Shows a banner: this stand-in shows no ads, so there is nothing to show. */
    public static void show(HeliumBannerAd banner) {
    }

    /** A start-up step of the SDK (SdkInitTask): this stand-in starts no partner SDKs, so it has nothing to do. */
    public static void a() {
    }

    public static void b(HeliumAd ad) {
    }

    public static void c(HeliumAd ad) {
    }

    public static void d(HeliumAd ad) {
    }

    public static void e(HeliumAd ad) {
    }

    public static void f(HeliumAd ad) {
    }

    public static void a(HeliumBannerAdListener listener, HeliumAd ad) {
    }

    public static void b(HeliumBannerAdListener listener, HeliumAd ad) {
    }

    public static void c(HeliumBannerAdListener listener, HeliumAd ad) {
    }
}
