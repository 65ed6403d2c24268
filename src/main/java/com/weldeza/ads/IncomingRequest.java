/*
 * Carries one request that the local server parsed, as final public fields set once in the
 * constructor. Handlers read the method, address and protocol from them without parsing the
 * request line again.
 */
package com.weldeza.ads;

import java.net.Socket;

import okhttp3.Headers;

/**
 * A request the local web server received: its request line and the parts read from it (method, address, protocol),
 * its headers and the socket it came on (kept for CONNECT tunnels).
 */
public class IncomingRequest {

    public final String requestLine;
    public final String method;
    public final ServerAddress url;
    public final String protocol;
    public final Headers headers;
    public final Socket socket;

    public IncomingRequest(String requestLine, String method, ServerAddress url, String protocol, Headers headers,
            Socket socket) {
        this.requestLine = requestLine;
        this.method = method;
        this.url = url;
        this.protocol = protocol;
        this.headers = headers;
        this.socket = socket;
    }

    /**
     * The last value of the named header, or null.
     */
    public String header(String name) {
        // OkHttp Headers matches the name without regard to case, so Host and host find the same
        // value. When a header repeats, the earlier values are not returned.
        return headers.get(name);
    }
}
