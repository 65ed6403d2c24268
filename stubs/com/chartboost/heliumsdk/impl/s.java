// Stand-in for the Chartboost Helium mediation SDK, which can't be had here (the first commit's s.kt wants the
// refresher j in a shape that clashes with the built one, see README). A banner's refresher: a.a(refresher) loads the
// banner again.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumBannerAd;

public class s {
    public final HeliumBannerAd banner;

    public s(HeliumBannerAd banner) {
        this.banner = banner;
    }

    public static final class a {
        public static void a(s refresher) {
            HeliumBannerAd.a(refresher.banner);
        }
    }
}
