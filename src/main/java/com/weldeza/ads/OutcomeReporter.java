package com.weldeza.ads;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the "outcome" event payload from auction results. Each result is converted by
 * EventFormatter.toJson, results that convert to null are dropped, and the array is serialized
 * with the publisher data kept in baseData.
 */
public final class OutcomeReporter extends EventFormatter {

    public OutcomeReporter(int i) { adUnit = i; }

    @Override
    public final String buildPayload(ArrayList<com.ironsource.mediationsdk.a.c> auctionResults, JSONObject publisherData) {
        // A null publisherData is replaced by an empty object, so baseData is never null when
        // serialize runs.
        this.baseData = publisherData != null ? publisherData : new JSONObject();
        JSONArray results = new JSONArray();
        if (auctionResults != null && !auctionResults.isEmpty()) {
            Iterator<com.ironsource.mediationsdk.a.c> it = auctionResults.iterator();
            while (it.hasNext()) {
                JSONObject result = EventFormatter.toJson(it.next());
                if (result != null) {
                    results.put(result);
                }
            }
        }
        return serialize(results);
    }

    @Override
    public final String getUrl() { return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3"; }

    @Override
    public final String getEventName() { return "outcome"; }
}
