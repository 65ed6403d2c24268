/*
 * placementId is final and set once; queryInfo and error start null, and each QueryResultListener
 * callback sets one of them.
 */
package com.weldeza.ads;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * One placement's signal request in SignalCollector2: the query it got, or the error it failed with.
 */
public class QueryInfoEntry {
    public final String placementId;
    public QueryInfo queryInfo;
    public String error;

    public QueryInfoEntry(String placementId) {
        this.placementId = placementId;
    }
}
