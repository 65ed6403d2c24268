/*
 * Bundles the request's data with its raw response in final fields; the two key strings are
 * mutable and stay null unless a caller sets them.
 */
package com.weldeza.ads;

/**
 * Result handed to a TwitterCallback: the data of the request and the raw response it came in (null when the data
 * came from a cache).
 */
public class CallbackResult<T> {
    public final T data;
    public final Object response;
    // The Twitter consumer keys, when the result is the Twitter part of the server's config (SdkInitializer)
    public String consumerKey;
    public String consumerSecret;

    public CallbackResult(T data, Object response) {
        this.data = data;
        this.response = response;
    }
}
