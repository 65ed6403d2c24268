package com.weldeza.ads;

/**
 * The store of queued transport events under the name ViewCallback and LogReporter give it; TaskDispatcher3 names its
 * query callback SqlQueryHelper.QueryCallback, which this one is. Reading DEFAULT_ENCODING makes sure its statics are
 * set up.
 */
public final class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    private EventStore() {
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
