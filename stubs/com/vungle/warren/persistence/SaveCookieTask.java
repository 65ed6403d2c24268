// Stand-in for the Vungle SDK's persistence, which can't be had here: the task that saves a record to the store.
package com.vungle.warren.persistence;

public class SaveCookieTask implements PersistenceStore.StoreTask {
    public final PersistenceStore database;
    public final Object record;

    public SaveCookieTask(PersistenceStore database, Object record) {
        this.database = database;
        this.record = record;
    }

    @Override
    public void run() throws DatabaseHelper.DBException {
        database.save(record);
    }
}
