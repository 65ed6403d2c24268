/*
 * A final holder of static helpers: a shared default cursor mapper, and mapCursor, which pairs any
 * QueryCallback with closing the cursor.
 */
package com.weldeza.ads;

import android.database.Cursor;

/**
 * The SQLite-backed store of queued transport events. Queries hand their rows to a {@link QueryCallback}.
 */
public final class SqlQueryHelper {

    /**
     * The mapper applied to query cursors by default. Reading it makes sure the helper's statics are set up.
     */
    public static final DefaultQueryMapper CURSOR_MAPPER = new DefaultQueryMapper();

    /**
     * Reads the result of a query (or works on the database it is given) and returns what it made of it.
     */
    public interface QueryCallback<T, U> {
        U apply(T input);
    }

    /**
     * Hands the cursor to the callback and closes it afterwards, whatever the callback did.
     */
    public static <T> T mapCursor(Cursor cursor, QueryCallback<Cursor, T> callback) {
        try {
            // An exception from apply still propagates after the cursor is closed. The callback
            // must copy what it needs, because anything that reads the cursor later finds it
            // closed.
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
