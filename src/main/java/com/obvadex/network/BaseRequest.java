/*
 * Gives each request a list of text markers that record its progress and that any thread may
 * append to.
 */
package com.obvadex.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request waiting in a request queue (RequestQueue) of this HTTP client. The markers it was posted tell its way through
 * the queue.
 */
public abstract class BaseRequest<T> {

    /**
     * Synchronized for single adds from several threads; iterating it still needs a lock on the
     * list itself, as for any Collections.synchronizedList.
     */
    public final List<String> markers = Collections.synchronizedList(new ArrayList<String>());

    /** Adds the marker with the value it was posted with (RequestDispatchTask, kind 1). */
    public static void addMarker(BaseRequest request, String marker, long value) {
        // For example, addMarker(r, "taken", 42) appends "taken 42"; entries stay in the order
        // they were added.
        request.markers.add(marker + " " + value);
    }
}
