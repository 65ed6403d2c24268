// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. An ad's recorded-impression event: placement,
// the partner's impression data and error (null on success).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;

import org.json.JSONObject;

public class g {
    public final AdIdentifier adIdentifier;
    public final JSONObject data;
    public final HeliumAdError error;

    public g(AdIdentifier adIdentifier, JSONObject data, HeliumAdError error) {
        this.adIdentifier = adIdentifier;
        this.data = data;
        this.error = error;
    }
}
