/*
 * Keeps a single SQLiteOpenHelper per process for track_url.db, made from the application context
 * on first use, and routes insert, update and delete through its writable database; onCreate
 * builds the trackurl table on the first open.
 */
package com.weldeza.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's own database of pending tracking URLs (table trackurl), written row by row through the context's
 * application: insert, update and delete with the caller's where clause and arguments.
 */
public final class PackageFragments extends SQLiteOpenHelper {
    private static PackageFragments helper;

    private PackageFragments(Context context) {
        // Database version 1 with no cursor factory.
        super(context, "track_url.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS trackurl (id TEXT PRIMARY KEY, url TEXT, replaceholder INTEGER,"
                + " retry INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static synchronized SQLiteDatabase database(Context context) {
        if (helper == null) {
            // The application context is kept rather than the caller's, so the static helper does
            // not hold on to an activity.
            helper = new PackageFragments(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    public static void insert(Context context, String table, ContentValues values) {
        database(context).insert(table, null, values);
    }

    public static void update(Context context, String table, ContentValues values, String where, String[] args) {
        database(context).update(table, values, where, args);
    }

    public static void delete(Context context, String table, String where, String[] args) {
        database(context).delete(table, where, args);
    }
}
