// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Only the auction of one placement
// (AuctionContext): the placement and its partner attempts, in bid order.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.ProxyBid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppContext {
    /** The proxy bids known for placements (none are served here), the auctions waiting on their loads, and the
     * one thread that runs those loads and then the auction. */
    public final List<ProxyBid> proxyBids = new ArrayList<>();
    public final Map<AdIdentifier, PendingAuction> pendingAuctions = new HashMap<>();
    public final Executor executor = Executors.newSingleThreadExecutor();

    /** Told when a placement's proxy bids are loaded, so its bid request can go out. */
    public interface AuctionCallback {
        void onProxyBidsReady(AdIdentifier adIdentifier);
    }

    /** A placement's auction that waits on the loads of its proxy bids. */
    public static class PendingAuction {
        public final AdIdentifier adIdentifier;
        public final List<ProxyBid> proxyBids;
        public final AuctionCallback callback;

        public PendingAuction(AdIdentifier adIdentifier, List<ProxyBid> proxyBids, AuctionCallback callback) {
            this.adIdentifier = adIdentifier;
            this.proxyBids = proxyBids;
            this.callback = callback;
        }
    }

    public static class AuctionContext {
        public final AdIdentifier identifier;
        public final List<ProxyBid> bids = new ArrayList<>();

        public AuctionContext(AdIdentifier identifier) {
            this.identifier = identifier;
        }

        public AdIdentifier getIdentifier() {
            return identifier;
        }
    }
}
