/*
 * Two separate uses share this class. The static factories build a fixed result that holds either
 * a value or a CBError, with events null. The context constructor builds an event store, with
 * value and error null. The store is a SQLite table of (id, name, line) rows. queryEvents reads a
 * page of one name's rows after an id, and the id it returns is the bound to hand to deleteEvents.
 * The query methods need the context-built instance, because the factories leave events null.
 */
package com.weldeza.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravodex.sdk.Model.CBError;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad network's answer to a request: the parsed value, or the error that stopped it (CacheAssetTask,
 * JsonResponseRequest). Made with a context, it is the event store that BuriedReportTask reports from: event lines
 * under a name, each with a growing id, in the "buried_events" database.
 */
public class Database2<T> {
    public final T value;
    public final CBError error;
    public final SQLiteOpenHelper events;

    private Database2(T value, CBError error) {
        this.value = value;
        this.error = error;
        this.events = null;
    }

    public Database2(Context context) {
        this.value = null;
        this.error = null;
        // This is version 1 with an empty onUpgrade, so a higher version number would leave the
        // table as it is.
        this.events = new SQLiteOpenHelper(context, "buried_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, line TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * of and success build the same thing; both leave error null.
     */
    public static <T> Database2<T> of(T value) {
        return new Database2<>(value, null);
    }

    public static <T> Database2<T> success(T value) {
        return new Database2<>(value, null);
    }

    public static <T> Database2<T> failure(CBError error) {
        return new Database2<>(null, error);
    }

    /** Up to limit event lines under the name after the id, oldest first; the result's count is the last one's id. */
    public QueryResult queryEvents(String name, long afterId, long limit) {
        // lastId stays 0 when no row matches, so the caller gets 0 with an empty list. Example:
        // rows 5, 7 and 9 under the name, with afterId 5 and limit 1, give row 7's line and 7.
        List<String> lines = new ArrayList<>();
        long lastId = 0;
        // try-with-resources closes the cursor, while the helper keeps the database open. The
        // limit is passed as text, and SQLite converts the bound parameter.
        try (Cursor cursor = events.getReadableDatabase().rawQuery(
                "SELECT id, line FROM events WHERE name = ? AND id > ? ORDER BY id LIMIT ?",
                new String[]{name, String.valueOf(afterId), String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                lastId = cursor.getLong(0);
                lines.add(cursor.getString(1));
            }
        }
        return new QueryResult(lastId, lines);
    }

    /** Drops the event lines under the name up to the id; the flag, false there, changes nothing the code shows. */
    public void deleteEvents(String name, long upToId, boolean flag) {
        // Passing the id from queryEvents removes exactly the rows that query returned, together
        // with any older rows still left under the name.
        events.getWritableDatabase().delete("events", "name = ? AND id <= ?", new String[]{name, String.valueOf(upToId)});
    }
}
