// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The bids of one auction of a placement,
// read from the bid response's "bids" entries (partner, partner_placement, mediation) in order, and the one being
// tried (active); error tells why there are none.
package com.chartboost.heliumsdk.domain;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.impl.j0;

import com.chartboost.heliumsdk.impl.RewardedCallbackData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Bids {
    public final AdIdentifier adIdentifier;
    public final HeliumBannerAd.Size size;
    public final List<Bid> bids = new ArrayList<>();
    public final HeliumAdError error;
    private int active;
    /** The auction's id and the rewarded ad's publisher callback ("rewarded_callback": url, method, max_retries,
     * body), when the answer gives one. */
    public final String auctionID;
    public final RewardedCallbackData rewardedCallbackData;

    public String getAuctionID() {
        return auctionID;
    }

    public String getPartnerID() {
        Bid bid = getActiveBid();
        return bid == null ? "" : bid.partnerName;
    }

    /** The winning bid as the publisher is told it: auction id, partner and price. */
    public HashMap<String, String> getBidInfo() {
        HashMap<String, String> info = new HashMap<>();
        Bid bid = getActiveBid();
        info.put("auction-id", auctionID);
        info.put("partner-id", getPartnerID());
        info.put("price", bid == null ? "0" : String.valueOf(bid.cpmPrice));
        return info;
    }

    public RewardedCallbackData getRewardedCallbackData() {
        return rewardedCallbackData;
    }

    public Bids(j0 partnerManager, AdIdentifier adIdentifier, HeliumBannerAd.Size size, JSONObject response,
                JSONObject settings) {
        this.adIdentifier = adIdentifier;
        this.size = size;
        JSONArray entries = response.optJSONArray("bids");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            String partner = entry.optString("partner");
            String placement = entry.optString("partner_placement",
                    partnerManager.a(partner, adIdentifier.placementName));
            Bid bid = new Bid(adIdentifier, partner, placement, entry.optBoolean("mediation"));
            bid.cpmPrice = entry.optDouble("price", 0);
            bid.adRevenue = bid.cpmPrice / 1000;
            bids.add(bid);
        }
        this.auctionID = response.optString("auction_id");
        JSONObject callback = response.optJSONObject("rewarded_callback");
        this.rewardedCallbackData = callback == null ? null : new RewardedCallbackData(callback.optString("url"),
                callback.optString("method", "GET"), callback.optInt("max_retries"), callback.optString("body"));
        this.error = bids.isEmpty() ? new HeliumAdError("No bids for this placement", 0) : null;
    }

    public Bid getActiveBid() {
        return active < bids.size() ? bids.get(active) : null;
    }

    public void incrementActiveBid() {
        active++;
    }
}
