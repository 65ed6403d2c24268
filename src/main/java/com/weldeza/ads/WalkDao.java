/*
 * Implements TaskDao over a Room database passed in; handleResult deletes the matching task_info
 * row in its own transaction.
 */
package com.weldeza.ads;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The task database's access object (AppDatabase_Impl.taskDao()).
 */
public final class WalkDao implements TaskDao {
    private final RoomDatabase db;

    public WalkDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Deletes the stored download task with that key (task_id); the rows carry no user column.
     */
    @Override
    public void handleResult(String uid, String key) {
        // Room throws here when called on the main thread, so this must be called from a worker
        // thread.
        db.assertNotMainThread();
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM task_info WHERE task_id = ?");
        statement.bindString(1, key);
        // endTransaction in the finally block commits only if setTransactionSuccessful ran and
        // otherwise rolls back. A key with no row deletes nothing.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
