// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. One partner's bid in the auction of a placement:
// its partner, the partner's placement, whether it comes from a mediation waterfall or is a pre-caching bid, and its
// load: start and end (milliseconds), timeout timer and error (null on success).
package com.chartboost.heliumsdk.domain;

import com.chartboost.heliumsdk.ad.HeliumAdError;

import java.util.Timer;

public class Bid {
    public final AdIdentifier adIdentifier;
    public final String partnerName;
    public final String partnerPlacementName;
    public final boolean mediation;
    public boolean isPreCachingBid;
    public final Timer timeOut = new Timer();
    public long loadTimePartnerStart;
    public long loadTimePartnerEnd;
    public HeliumAdError error;
    /** The bid's price per thousand impressions (its "price" entry) and so the revenue of one impression. */
    public double cpmPrice;
    public double adRevenue;

    public Bid(AdIdentifier adIdentifier, String partnerName, String partnerPlacementName, boolean mediation) {
        this.adIdentifier = adIdentifier;
        this.partnerName = partnerName;
        this.partnerPlacementName = partnerPlacementName;
        this.mediation = mediation;
    }

    public boolean isMediation() {
        return mediation;
    }
}
