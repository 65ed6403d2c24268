/*
 * Each callback stores its outcome in the shared entry before calling table.leave(), so the entry
 * is already filled when the table learns this request is finished; success and failure each call
 * leave exactly once.
 */
package com.weldeza.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Records a placement's generated query (or its error) in its entry and marks the request done in the table.
 */
public class QueryResultListener extends QueryInfoGenerationCallback {
    public final QueryInfoEntry entry;
    public final LongTable table;

    public QueryResultListener(QueryInfoEntry entry, LongTable table) {
        this.entry = entry;
        this.table = table;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        entry.queryInfo = queryInfo;
        table.leave();
    }

    @Override
    public void onFailure(String errorMessage) {
        entry.error = errorMessage;
        table.leave();
    }
}
