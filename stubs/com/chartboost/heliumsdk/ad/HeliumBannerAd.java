// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A banner placement; a(banner) is the
// deferred step that loads it: the banner counts as cached and its listener is told so,
// unless its listeners are suppressed.
package com.chartboost.heliumsdk.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.chartboost.heliumsdk.domain.Keywords;

public class HeliumBannerAd extends FrameLayout implements HeliumAd {
    public final String placementName;
    public final HeliumBannerAdListener listener;
    public boolean cached;
    /** Set while the banner reloads itself (its refresher): its listener is not told. */
    public boolean shouldSuppressListeners;

    public void setShouldSuppressListeners(boolean suppress) {
        this.shouldSuppressListeners = suppress;
    }

    public final Size size = Size.STANDARD;
    public final Keywords keywords = new Keywords();

    /** The banner is the view that holds the partner's ad view. */
    public HeliumBannerAd(Context context, String placementName, HeliumBannerAdListener listener) {
        super(context);
        this.placementName = placementName;
        this.listener = listener;
    }

    public boolean getShouldSuppressListeners() {
        return shouldSuppressListeners;
    }

    public HeliumBannerAdListener getHeliumBannerAdListener() {
        return listener;
    }

    public Size getSize() {
        return size;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public String getPlacementName() {
        return placementName;
    }

    @Override
    public Keywords getKeywords() {
        return keywords;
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
