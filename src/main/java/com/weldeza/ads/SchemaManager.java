/*
 * The starting events table has only an integer id and a blob payload; each Migration changes the
 * database one step.
 */
package com.weldeza.ads;

import android.database.sqlite.SQLiteDatabase;

/**
 * The SDK's stored events table as first created, and the migrations that change it later
 * (PayloadEncodingMigration adds the payload_encoding column).
 */
public final class SchemaManager {

    public static final String CREATE_SCHEMA =
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)";

    /** One step from an older schema to the next. */
    public interface Migration {
        /**
         * Runs on the open database it is given.
         */
        void migrate(SQLiteDatabase db);
    }
}
