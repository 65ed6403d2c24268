// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A rewarded ad's reward, by auction id. Sent as an AdReportRequest.
package com.chartboost.heliumsdk.impl;

public class AdRewardRequest extends AdReportRequest {
    public AdRewardRequest(String auctionId, Callback2 callback) {
        super("reward", callback);
        with("auction_id", auctionId);
    }
}
