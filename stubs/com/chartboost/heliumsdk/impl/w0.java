// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A banner placement's "shown" event: placement and error
// (null on success).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;

public class w0 {
    public final String placementName;
    public final HeliumAdError error;

    public w0(String placementName, HeliumAdError error) {
        this.placementName = placementName;
        this.error = error;
    }
}
