// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A bid's load result: placement a, error b
// (null on success) and the ad's view c.
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;

public class m0 {
    public final AdIdentifier a;
    public final HeliumAdError b;
    public final View c;

    public m0(AdIdentifier adIdentifier, View adView, HeliumAdError error) {
        this.a = adIdentifier;
        this.b = error;
        this.c = adView;
    }
}
