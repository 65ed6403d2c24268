// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. One partner's attempt in an auction of a
// placement: which partner and placement, whether its load succeeded, when the partner load started and ended
// (milliseconds, start 0 when it never started) and its error, if any.
package com.chartboost.heliumsdk.domain;

public class ProxyBid {
    public final AdIdentifier adIdentifier;
    public final String partnerName;
    public final String partnerPlacementName;
    public final String lineItemID;
    public boolean loadSuccess;
    public long loadTimePartnerStart;
    public long loadTimePartnerEnd;
    public String error;

    public ProxyBid(AdIdentifier adIdentifier, String partnerName, String partnerPlacementName, String lineItemID) {
        this.adIdentifier = adIdentifier;
        this.partnerName = partnerName;
        this.partnerPlacementName = partnerPlacementName;
        this.lineItemID = lineItemID;
    }
}
