/*
 * Ordered map of string pairs that InfinitiesHttp turns into a GET query string and
 * BaseRequest.getBody turns into a form body, both through toString(encoding). Iteration follows
 * first insertion, so the encoded pairs appear in put order, and putting an existing key again
 * keeps its original position.
 */
package com.obvadex.ads.mediation.v2.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters in insertion order; sent as a query string or a form body. */
public class HttpParameter<K, V> extends LinkedHashMap<String, String> {

    private static final long serialVersionUID = 1L;

    /** Puts every pair of map; a null or empty map is ignored. */
    public void put(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        putAll(map);
    }

    /** "a=1&b=2" with keys and values URL-encoded in the given charset; null pairs are left out. */
    public String toString(String encoding) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> item : entrySet()) {
                // Example: {q=a b, k=null, x=1} in UTF-8 gives "q=a+b&x=1"; an empty map gives an
                // empty string.
                if (item.getKey() == null || item.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(item.getKey(), encoding));
                sb.append('=');
                sb.append(URLEncoder.encode(item.getValue(), encoding));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + encoding, e);
        }
        return sb.toString();
    }
}
