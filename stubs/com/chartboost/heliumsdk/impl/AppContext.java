// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Only the auction of one placement
// (AuctionContext): the placement and its partner attempts, in bid order.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.ProxyBid;

import java.util.ArrayList;
import java.util.List;

public class AppContext {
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
