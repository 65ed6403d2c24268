/*
 * InfinitiesHttp looks up a Cache only for GET requests, keyed by the url with its encoded query,
 * and serves an entry while isExpired is false; entries are written from a parsed Response's
 * cacheEntry.
 */
package com.obvadex.ads.mediation.v2.network;

import java.util.List;
import java.util.Map;

/** Response cache keyed by request url. */
public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    /** A cached response body with its freshness data, all times in epoch milliseconds. */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        /** After this the entry is not served at all. */
        public long ttl;
        /** After this the entry should be refreshed. */
        public long softTtl;
        public Map<String, String> responseHeaders;
        public List<Header> allResponseHeaders;

        public boolean isExpired() {
            // An entry with ttl 0 counts as expired at once, since the current time is above 0.
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
