/*
 * A lazily created singleton with a concurrent map from host plus path to a counter. record only
 * ever raises a count; nothing shown reads or resets one.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the posts sent to each host and path, so that bursts of requests to one endpoint can be told.
 */
public class DosDetectHelper {

    public static volatile DosDetectHelper instance;

    public final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    public static DosDetectHelper getInstance() {
        // Double-checked locking; because the field is volatile, other threads see the instance
        // only once it is fully built.
        if (instance == null) {
            synchronized (DosDetectHelper.class) {
                if (instance == null) {
                    instance = new DosDetectHelper();
                }
            }
        }
        return instance;
    }

    /**
     * One more request to host + path.
     */
    public void record(String host, String path) {
        // Plain concatenation: "a.com" with "/b" and "a.co" with "m/b" give the same key.
        String key = host + path;
        AtomicInteger count = counts.get(key);
        if (count == null) {
            // putIfAbsent followed by get: when two threads meet a new key at once, only one
            // counter is stored and both increment it, so no count is lost.
            counts.putIfAbsent(key, new AtomicInteger());
            count = counts.get(key);
        }
        count.incrementAndGet();
    }
}
