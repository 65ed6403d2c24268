/*
 * Describes a failed request as a checked exception, built from a message, a cause or a received
 * response.
 */
package com.obvadex.ads.mediation.v2.network.error;

import com.obvadex.ads.mediation.v2.network.NetworkResponse;

/** A failed request: no connection, a timeout, or a status outside 2xx (then networkResponse is set). */
public class InfinitiesError extends Exception {
    public final NetworkResponse networkResponse;

    public InfinitiesError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public InfinitiesError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    /**
     * A null response gives the message "http status -1" and leaves networkResponse null.
     */
    public InfinitiesError(NetworkResponse response) {
        super("http status " + (response == null ? -1 : response.statusCode));
        this.networkResponse = response;
    }
}
