// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The bid that won a placement's auction and loaded: auction id and partner. Sent as an AdReportRequest.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.Bids;

public class ActiveBidRequest extends AdReportRequest {
    public ActiveBidRequest(Bids bids, Callback2 callback) {
        super("winner", callback);
        with("auction_id", bids.getAuctionID()).with("partner", bids.getPartnerID());
    }
}
