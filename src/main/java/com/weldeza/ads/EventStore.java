/*
 * Holds tracking records in a list guarded by a read-write lock and logs the list's size when
 * records change. It also declares the query callback and metadata types that the store's users
 * share.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The store of queued transport events under the name ViewCallback and LogReporter give it; TaskDispatcher3 names its
 * query callback SqlQueryHelper.QueryCallback, which this one is. Reading DEFAULT_ENCODING makes sure its statics are
 * set up. An instance (TrackingCenter's) is the tracking event store LogReporter writes to: its records under a lock.
 */
public final class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /**
     * Guards records, a plain ArrayList that is not thread-safe on its own; the read lock admits
     * many readers at once, the write lock one writer alone.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<EventRecord> records = new ArrayList<>();

    /**
     * Package-private, so only code in this package can make a store.
     */
    EventStore() {
    }

    public void logMessage(String message) {
        LogImp.logDebug("EventStore", message, false);
    }

    /** Told after records were added (under the write lock). */
    public void onRecordsChanged() {
        LogImp.logDebug("EventStore", records.size() + " records", false);
    }

    public interface QueryCallback<T, U> extends SqlQueryHelper.QueryCallback<T, U> {
    }

    /**
     * A key and value stored with an event. The third argument is the null that the callers pass for nothing.
     */
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
