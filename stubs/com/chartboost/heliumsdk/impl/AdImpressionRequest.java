// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. An ad's impression, by auction id. Sent as an AdReportRequest.
package com.chartboost.heliumsdk.impl;

public class AdImpressionRequest extends AdReportRequest {
    public AdImpressionRequest(String auctionId, Callback2 callback) {
        super("impression", callback);
        with("auction_id", auctionId);
    }
}
