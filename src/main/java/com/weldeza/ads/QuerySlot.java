/*
 * The constructor stores one id twice, as the inherited placementId and as adUnitId, so both
 * always match.
 */
package com.weldeza.ads;

/**
 * One ad unit's signal request in SignalsCollector: a QueryInfoEntry that names its placement the ad unit id.
 */
public class QuerySlot extends QueryInfoEntry {
    public final String adUnitId;

    public QuerySlot(String adUnitId) {
        super(adUnitId);
        this.adUnitId = adUnitId;
    }
}
