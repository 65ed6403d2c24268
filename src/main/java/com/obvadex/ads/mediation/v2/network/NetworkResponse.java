/*
 * Holds one raw HTTP reply before parsing: the status code, a body that can be replaced, and the
 * headers, kept both as received and as a lookup map built once here.
 */
package com.obvadex.ads.mediation.v2.network;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A response as read from the network: status, body bytes and headers. data is not final so that
 * an interceptor can replace the body (for example after decrypting it).
 */
public class NetworkResponse {
    public final int statusCode;
    public byte[] data;
    /** Headers by name, case-insensitive; for a repeated header the last value wins. */
    public final Map<String, String> headers;
    /** Every header in the order received, repeats included. */
    public final List<Header> allHeaders;

    public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        // A null list becomes an empty one, so allHeaders and headers are never null.
        this.allHeaders = allHeaders == null ? Collections.<Header>emptyList() : Collections.unmodifiableList(allHeaders);
        // Names that differ only in case share one entry, and put keeps the first spelling while
        // replacing the value: Set-Cookie: a then set-cookie: b leaves Set-Cookie -> b.
        TreeMap<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : this.allHeaders) {
            map.put(header.getName(), header.getValue());
        }
        this.headers = Collections.unmodifiableMap(map);
    }
}
