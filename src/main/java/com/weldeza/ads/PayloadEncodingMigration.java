/*
 * Stateless migration, shared through INSTANCE, that adds a TEXT column payload_encoding to the
 * events table; existing rows hold null there.
 */
package com.weldeza.ads;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements SchemaManager.Migration {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override public final void migrate(SQLiteDatabase db) {
        String schema = SchemaManager.CREATE_SCHEMA;
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
