/*
 * Immutable holder of url, method and body; the body array is stored as given, so later changes to
 * it show through.
 */
package com.weldeza.ads;

/**
 * A request going through the SDK's interceptor chain (InterceptorChain): where it goes, how, and its body.
 */
public class ChainRequest {
    public final String url;
    public final String method;
    public final byte[] body;

    public ChainRequest(String url, String method, byte[] body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }
}
