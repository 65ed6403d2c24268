/*
 * Immutable holder for an HTTP-style response: status code, headers and, optionally, a streamed
 * body with its length.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.obvadex.ads.mediation.v2.network.Header;

import java.io.InputStream;
import java.util.List;

public final class NetworkResponse2 {
    @Nullable
    public final InputStream body;
    /**
     * -1 means the length is unknown, and the header-only constructor always sets it.
     */
    public final int contentLength;
    public final List<Header> headers;
    public final int statusCode;

    /**
     * Header-only response: body stays null, so callers must check body before reading it.
     */
    public NetworkResponse2(int statusCode, List<Header> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = -1;
        this.body = null;
    }

    public NetworkResponse2(int statusCode, List<Header> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
