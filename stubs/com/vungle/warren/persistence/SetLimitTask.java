// Stand-in for the Vungle SDK's persistence, which can't be had here: the task that caps how many records of a type
// the store keeps.
package com.vungle.warren.persistence;

public class SetLimitTask implements PersistenceStore.StoreTask {
    public final PersistenceStore database;
    public final int limit;

    public SetLimitTask(PersistenceStore database, int limit) {
        this.database = database;
        this.limit = limit;
    }

    @Override
    public void run() {
        database.setLimit(limit);
    }
}
