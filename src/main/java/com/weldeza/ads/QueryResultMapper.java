/*
 * apply works on the caller's map and builder, so what they already hold is kept: each row joins
 * its key's list, created on first sight of that key, and every list in the map is then appended
 * to builder.entries before the result is built.
 */
package com.weldeza.ads;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the rows of a query (key, name, count) into the map, one list of PageItem per key, and gives the result the
 * builder holds with those lists' items as its entries.
 */
public final class QueryResultMapper implements SqlQueryHelper.QueryCallback<Cursor, QueryResult> {
    public final SqlQueryHelper helper;
    public final Map<String, List<PageItem>> map;
    public final QueryResult.Builder builder;

    public QueryResultMapper(SqlQueryHelper helper, Map map, QueryResult.Builder builder) {
        this.helper = helper;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public QueryResult apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            List<PageItem> items = map.get(key);
            if (items == null) {
                items = new ArrayList<>();
                map.put(key, items);
            }
            items.add(new PageItem(cursor.getString(1), cursor.getLong(2)));
        }
        // Entries come out grouped by key in the map's iteration order, not row order: rows (a,x),
        // (b,y), (a,z) give x, z, y when a is iterated first.
        for (List<PageItem> items : map.values()) {
            builder.entries.addAll(items);
        }
        return new QueryResult(builder.filter, builder.entries, builder.pager, builder.token);
    }
}
