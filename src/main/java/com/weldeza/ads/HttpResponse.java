/*
 * Holds one response together with the connection it came from, and close releases both.
 */
package com.weldeza.ads;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * What a Downloader request got back: status, headers and the body as a stream. Closing it closes the body and
 * ends the connection.
 */
public class HttpResponse implements Closeable {

    public final int statusCode;
    public final String message;
    public final SettingsStore headers;
    public final StreamResponseBody source;
    private final HttpURLConnection connection;

    public HttpResponse(int statusCode, String message, SettingsStore headers, StreamResponseBody source,
                        HttpURLConnection connection) {
        this.statusCode = statusCode;
        this.message = message;
        this.headers = headers;
        this.source = source;
        this.connection = connection;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public SettingsStore getHeaders() {
        return headers;
    }

    @Override
    public void close() throws IOException {
        // The connection is disconnected in finally, so it ends even when closing the body throws;
        // that exception still propagates to the caller.
        try {
            source.close();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
