/*
 * Keeps request-to-interceptor entries in a list and finds the entry for a request by equality.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The interceptors registered per request.
 */
public class InterceptorRegistry {

    private final List<Entry> entries;

    public InterceptorRegistry(List<Entry> entries) {
        // Copied, so later changes to the caller's list do not change what find sees.
        this.entries = new ArrayList<>(entries);
    }

    /**
     * The entry registered for the request, or null.
     */
    public Entry find(Request2 request) {
        // Scans in list order and returns the first match, so a later entry for an equal request
        // is never found; the cost grows with the number of entries.
        for (Entry entry : entries) {
            if (entry.request.equals(request)) {
                return entry;
            }
        }
        return null;
    }

    public static class Entry {
        private final Request2 request;
        private final Interceptors interceptors;

        public Entry(Request2 request, Interceptors interceptors) {
            this.request = request;
            this.interceptors = interceptors;
        }

        public Interceptors getInterceptors() {
            return interceptors;
        }
    }
}
