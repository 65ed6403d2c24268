// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A banner placement's "closed" event: placement and error
// (null on success).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;

public class e {
    public final String placementName;
    public final HeliumAdError error;
    /** The placement, when the event is a partner's ad event (null when made from a name). */
    public AdIdentifier a;

    public e(String placementName, HeliumAdError error) {
        this.placementName = placementName;
        this.error = error;
    }

    /** The event of a partner's ad on the placement (j0). */
    public e(AdIdentifier adIdentifier, HeliumAdError error) {
        this(adIdentifier.placementName, error);
        this.a = adIdentifier;
    }
}
