// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The bids of one auction of a placement,
// read from the bid response's "bids" entries (partner, partner_placement, mediation) in order, and the one being
// tried (active); error tells why there are none.
package com.chartboost.heliumsdk.domain;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.impl.j0;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Bids {
    public final AdIdentifier adIdentifier;
    public final HeliumBannerAd.Size size;
    public final List<Bid> bids = new ArrayList<>();
    public final HeliumAdError error;
    private int active;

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
            bids.add(new Bid(adIdentifier, partner, placement, entry.optBoolean("mediation")));
        }
        this.error = bids.isEmpty() ? new HeliumAdError("No bids for this placement", 0) : null;
    }

    public Bid getActiveBid() {
        return active < bids.size() ? bids.get(active) : null;
    }

    public void incrementActiveBid() {
        active++;
    }
}
