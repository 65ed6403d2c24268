/*
 * Wraps one OkHttp Response, kept final so the wrapper always refers to the response it was built
 * with.
 */
package com.weldeza.ads;

import okhttp3.Response;

/**
 * An answer of the Vungle SDK's network call as its converter read it (NetworkCallbackAdapter hands it to the
 * listener): the raw response it came from.
 */
public class ParsedResponse {

    public final Response raw;

    public ParsedResponse(Response raw) {
        this.raw = raw;
    }
}
