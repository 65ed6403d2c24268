/*
 * Only removal is exposed; the concurrent map makes it atomic, so of concurrent removals of one
 * key only one gets the listener, and a null key throws.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners waiting on a request, by key; HttpErrorCallback drops its key's listener once the request has ended (no
 * file in the tree adds one).
 */
public final class ListenerStore {
    private static final Map<String, Object> listeners = new ConcurrentHashMap<>();

    private ListenerStore() {
    }

    public static Object removeListener(String key) {
        return listeners.remove(key);
    }
}
