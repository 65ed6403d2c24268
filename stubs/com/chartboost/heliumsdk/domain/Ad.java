// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A loaded ad of a placement.
package com.chartboost.heliumsdk.domain;

import com.chartboost.heliumsdk.ad.HeliumAd;

public class Ad {
    public final String placementName;

    public Ad(String placementName) {
        this.placementName = placementName;
    }

    /** The ad a controller keeps for a placement: its Helium ad, placement, bids, state and load event id. */
    public HeliumAd heliumAd;
    public AdIdentifier adIdentifier;
    public Bids bids;
    public int state;
    public String eventUUID;

    public Ad(HeliumAd heliumAd) {
        this(heliumAd.getPlacementName());
        this.heliumAd = heliumAd;
        this.adIdentifier = new AdIdentifier(heliumAd.getAdType(), heliumAd.getPlacementName());
    }

    public int getAdState() {
        return state;
    }
}
