// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A rewarded ad's reward event: placement,
// partner, the bid shown and error (null on success).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;

public class f {
    public final AdIdentifier adIdentifier;
    public final String partnerName;
    public final Bid bid;
    public final HeliumAdError error;
    /** The reward the partner grants; no partner SDK is bundled here to name one, so it stays null. */
    public String rewardAmount;

    public f(AdIdentifier adIdentifier, String partnerName, Bid bid, HeliumAdError error) {
        this.adIdentifier = adIdentifier;
        this.partnerName = partnerName;
        this.bid = bid;
        this.error = error;
    }
}
