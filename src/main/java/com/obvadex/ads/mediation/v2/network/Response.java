/*
 * Carries the outcome of one request to a Listener: either a result with the cache entry it came
 * from, or an error, never both. The private constructors and the success and error factories
 * enforce that split, and isSuccess tells the two apart.
 */
package com.obvadex.ads.mediation.v2.network;

import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;

/** The parsed outcome of a request: a result with its cache entry, or an error. */
public class Response<T> {

    /** Receives the outcome of a request. */
    public interface Listener<T> {
        void onSuccess(T result);

        void onError(InfinitiesError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final InfinitiesError error;
    /** True for a cached result that will be followed by a fresh one. */
    public boolean intermediate = false;

    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(InfinitiesError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry);
    }

    public static <T> Response<T> error(InfinitiesError error) {
        return new Response<>(error);
    }

    /**
     * Only error is checked, so a success whose result is null still counts as a success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
