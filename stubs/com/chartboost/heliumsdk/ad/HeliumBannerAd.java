// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A banner placement; a(banner) is the
// deferred step that loads it: the banner counts as cached and its listener is told so,
// unless its listeners are suppressed.
package com.chartboost.heliumsdk.ad;

public class HeliumBannerAd implements HeliumAd {
    public final String placementName;
    public final HeliumBannerAdListener listener;
    public boolean cached;
    /** Set while the banner reloads itself (its refresher): its listener is not told. */
    public boolean shouldSuppressListeners;

    public void setShouldSuppressListeners(boolean suppress) {
        this.shouldSuppressListeners = suppress;
    }

    public HeliumBannerAd(String placementName, HeliumBannerAdListener listener) {
        this.placementName = placementName;
        this.listener = listener;
    }

    /** A banner's size. */
    public enum Size {
        STANDARD, MEDIUM, LEADERBOARD
    }

    public static void a(HeliumBannerAd banner) {
        banner.cached = true;
        if (banner.listener != null && !banner.shouldSuppressListeners) {
            banner.listener.didCache(banner.placementName, null);
        }
    }
}
