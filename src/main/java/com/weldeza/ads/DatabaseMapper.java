/*
 * Wraps a Room database as a one-argument function: each input, an open SQLite database, is passed
 * with the stored Room database to one of two static RoomDatabase methods chosen by the type code.
 */
package com.weldeza.ads;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMapper implements Function {

    public final int type;
    public final RoomDatabase database;

    public DatabaseMapper(RoomDatabase database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        switch (this.type) {
            case 0:
                result = RoomDatabase.MoCLuCHt(this.database, (SupportSQLiteDatabase) input);
                return result;
            // Every type other than 0 lands here, so 1 and 7 behave the same; a non-SQLite input
            // fails the cast with ClassCastException.
            default:
                result = RoomDatabase.hEIhrqqe(this.database, (SupportSQLiteDatabase) input);
                return result;
        }
    }
}
