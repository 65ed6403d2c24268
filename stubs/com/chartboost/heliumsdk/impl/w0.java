// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A banner placement's "shown" event: placement and error
// (null on success).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bids;

public class w0 {
    public final String placementName;
    public final HeliumAdError error;

    /** The placement's bids, when the event answers its bid request (q); null otherwise. */
    public Bids bids;
    /** The placement, when the event answers its bid request. */
    public AdIdentifier a;

    public w0(String placementName, HeliumAdError error) {
        this.placementName = placementName;
        this.error = error;
    }

    public w0(AdIdentifier adIdentifier, Bids bids, HeliumAdError error) {
        this(adIdentifier.placementName, error);
        this.bids = bids;
        this.a = adIdentifier;
    }
}
