// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Loads one proxy bid
// through its partner; no partner SDK is bundled here, so the load fails at once.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.ProxyBid;

public class ProxyBidLoadTask implements Runnable {
    public final AppContext appContext;
    public final ProxyBid bid;

    public ProxyBidLoadTask(AppContext appContext, ProxyBid bid) {
        this.appContext = appContext;
        this.bid = bid;
    }

    @Override
    public void run() {
        bid.loadTimePartnerStart = System.currentTimeMillis();
        bid.loadSuccess = false;
        bid.error = "No partner SDK for " + bid.partnerName;
        bid.loadTimePartnerEnd = System.currentTimeMillis();
    }
}
