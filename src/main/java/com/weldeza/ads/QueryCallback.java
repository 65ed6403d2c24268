/*
 * Adds no behaviour: the constructor hands slot and table to QueryResultListener, so a QuerySlot
 * works wherever a QueryInfoEntry is expected.
 */
package com.weldeza.ads;

/**
 * SignalsCollector's name for a QueryResultListener: records an ad unit's query (or error) in its slot and marks the
 * request done in the table.
 */
public class QueryCallback extends QueryResultListener {

    public QueryCallback(QuerySlot slot, LongTable table) {
        super(slot, table);
    }
}
