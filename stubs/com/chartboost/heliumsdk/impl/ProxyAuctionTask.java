// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Runs after the loads of
// a placement's proxy bids (same single thread): if the auction is still the placement's pending one, it is taken off
// and its callback sends the bid request.
package com.chartboost.heliumsdk.impl;

public class ProxyAuctionTask implements Runnable {
    public final AppContext appContext;
    public final AppContext.PendingAuction auction;

    public ProxyAuctionTask(AppContext appContext, AppContext.PendingAuction auction) {
        this.appContext = appContext;
        this.auction = auction;
    }

    @Override
    public void run() {
        if (appContext.pendingAuctions.remove(auction.adIdentifier, auction)) {
            auction.callback.onProxyBidsReady(auction.adIdentifier);
        }
    }
}
