/*
 * Holds the encoder and read timeout used for a send, plus two immutable value types. Request
 * carries the destination URL, the body to encode and the API key; Response carries what came
 * back.
 */
package com.weldeza.ads;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Sends batches of logged events to the log server (ViewCallback makes the request).
 */
public class TransportBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        /**
         * Typed Object so that any body the data encoder can handle may be sent.
         */
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    /**
     * The status code, the URL to send again to after a redirect (else null), and how long to wait before the next
     * request.
     */
    public static final class Response {
        /**
         * The status code is stored exactly as received; no range is checked here.
         */
        public final int code;
        public final URL redirectUrl;
        /**
         * Stored as given; nothing here enforces the wait.
         */
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
