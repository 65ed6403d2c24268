/*
 * A process-wide trace of host calls. recordTrace bumps a per-host counter and remembers the
 * latest address, both kept in concurrent maps so that several threads can record at once.
 */
package com.app.walk.sdk.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps a trace of the hosts that pages and the SDK call: how often each host was called and the
 * last address called on it.
 */
public class CallbackResult {
    private static final CallbackResult INSTANCE = new CallbackResult();

    public final Map<String, AtomicInteger> hostCounts = new ConcurrentHashMap<>();
    public final Map<String, String> lastUrls = new ConcurrentHashMap<>();

    public static CallbackResult getInstance() {
        return INSTANCE;
    }

    /**
     * Records one call on host; an empty url keeps the last one recorded. A null host is ignored.
     */
    public void recordTrace(String host, String url) {
        // ConcurrentHashMap accepts no null keys, so a null host is dropped first.
        if (host == null) {
            return;
        }
        AtomicInteger count = hostCounts.get(host);
        if (count == null) {
            AtomicInteger created = new AtomicInteger();
            // putIfAbsent keeps whichever counter got in first. Two threads seeing a new host
            // therefore share one counter, and both increments count: two first calls leave 2.
            count = hostCounts.putIfAbsent(host, created);
            if (count == null) {
                count = created;
            }
        }
        count.incrementAndGet();
        if (url != null && !url.isEmpty()) {
            lastUrls.put(host, url);
        }
    }
}
