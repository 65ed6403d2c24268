// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. An ad's click, by auction id. Sent as an AdReportRequest.
package com.chartboost.heliumsdk.impl;

public class AdClickRequest extends AdReportRequest {
    public AdClickRequest(String auctionId, Callback2 callback) {
        super("click", callback);
        with("auction_id", auctionId);
    }
}
