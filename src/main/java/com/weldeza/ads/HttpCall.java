/*
 * Performs one blocking HTTP exchange over HttpURLConnection and wraps the result without reading
 * the body. execute opens the connection, applies the method, timeouts, redirect flag and headers,
 * writes any body, then collects the status, headers and body stream into an HttpResponse that
 * shares the same connection. The connection is also kept in a field, so closing either this call
 * or the response ends it. fetch is the same call under another name.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange of a Downloader request over HttpURLConnection. The request's token is the address (sent to the
 * backend setting's host when it names a backend host), url the method (GET, or POST when there is a body, when it
 * is not given), timeoutMs the connect and retryCount the read timeout, useCache whether redirects are followed, and
 * config the headers sent. The response is handed back unread.
 */
public class HttpCall implements Closeable {

    public HttpURLConnection connection;

    public HttpResponse execute(Downloader request) throws IOException {
        // The address goes through HttpClientHolder.backendUrl first, so a backend host is
        // replaced by the configured server before the connection opens.
        connection = (HttpURLConnection) new URL(HttpClientHolder.backendUrl(request.token)).openConnection();
        String method = request.url;
        if (TextUtils.isEmpty(method)) {
            // A payload object whose bytes are null still makes the default POST, though no body
            // is written below.
            method = request.payload != null ? "POST" : "GET";
        }
        connection.setRequestMethod(method);
        connection.setConnectTimeout(request.timeoutMs);
        connection.setReadTimeout(request.retryCount);
        connection.setInstanceFollowRedirects(request.useCache);
        connection.setDoInput(true);
        if (request.config != null) {
            for (Map.Entry<String, List<String>> entry : request.config.values.entrySet()) {
                for (String value : entry.getValue()) {
                    connection.addRequestProperty(entry.getKey(), value);
                }
            }
        }
        // setDoOutput must come before getOutputStream, and the stream is closed in finally so a
        // failed write does not leave it open.
        if (request.payload != null && request.payload.bytes != null) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(request.payload.bytes);
            } finally {
                out.close();
            }
        }
        // getResponseCode sends the request and waits for the status line, so a network failure
        // surfaces here as an IOException.
        int code = connection.getResponseCode();
        SettingsStore headers = new SettingsStore();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key; skipping that key keeps
            // only real headers.
            if (entry.getKey() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                headers.add(entry.getKey(), value);
            }
        }
        // For codes 400 and up the body comes from the error stream, so a 404 page, for example,
        // is readable through the same response body.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        // getErrorStream may return null when there is no body, so an empty stream is used and the
        // response body is never null.
        if (in == null) {
            in = new ByteArrayInputStream(new byte[0]);
        }
        // The body stream is handed over unread, and whoever gets the response must close it to
        // free the connection.
        return new HttpResponse(code, connection.getResponseMessage(), headers, new StreamResponseBody(in), connection);
    }

    /** Runs the request (RequestTask's session reads it under this name). */
    public HttpResponse fetch(Downloader request) throws IOException {
        return execute(request);
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
