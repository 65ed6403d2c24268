// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A pre-caching bid's load result: bid a, error b
// (null on success) and the ad's view c.
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.Bid;

public class n0 {
    public final Bid a;
    public final HeliumAdError b;
    public final View c;

    public n0(Bid bid, HeliumAdError error, View adView) {
        this.a = bid;
        this.b = error;
        this.c = adView;
    }
}
