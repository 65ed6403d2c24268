// Stand-in for the Vungle SDK's persistence, which can't be had here: records kept in memory by their type, for as
// long as the process runs. loadAll hands out a type's records (as a result that is ready at once); save keeps one; execute runs a
// storage task (SaveCookieTask, SetLimitTask) on the calling thread; a limit caps how many records of a type are kept
// (the oldest go first).
package com.vungle.warren.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersistenceStore {
    private final Map<Class<?>, List<Object>> records = new HashMap<>();
    private int limit;

    public synchronized <T> FutureResult<List<T>> loadAll(Class<T> type) {
        List<T> copy = new ArrayList<>();
        List<Object> kept = records.get(type);
        if (kept != null) {
            for (Object record : kept) {
                copy.add(type.cast(record));
            }
        }
        return new FutureResult<>(copy);
    }

    public synchronized void save(Object record) throws DatabaseHelper.DBException {
        if (record == null) {
            throw new DatabaseHelper.DBException("no record to save");
        }
        List<Object> kept = records.computeIfAbsent(record.getClass(), type -> new ArrayList<>());
        kept.add(record);
        trim(kept);
    }

    public synchronized void setLimit(int limit) {
        this.limit = limit;
        for (List<Object> kept : records.values()) {
            trim(kept);
        }
    }

    private void trim(List<Object> kept) {
        while (limit > 0 && kept.size() > limit) {
            kept.remove(0);
        }
    }

    public void execute(StoreTask task) throws DatabaseHelper.DBException {
        task.run();
    }

    /** The answer of a storage call, ready at once. */
    public static class FutureResult<T> {
        private final T value;

        public FutureResult(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    /** One storage task. */
    public interface StoreTask {
        void run() throws DatabaseHelper.DBException;
    }
}
