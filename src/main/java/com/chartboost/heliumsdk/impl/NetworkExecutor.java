/*
 * Runs NetworkRequest objects on a fixed pool of worker threads and turns each HTTP exchange into
 * a listener callback. A RequestRunnable wraps one request. Its executeRequest opens the
 * connection, lets the request fill its body and sends JSON for POST, then returns the response
 * bytes or throws. Its run maps that outcome onto Callback2.onSuccess, or onto onFailure with a
 * NetworkError code. HttpErrorException carries status, message and body from executeRequest to
 * run.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包装一个线程池，用于执行NetworkRequest。
 */
public class NetworkExecutor {
    @NonNull
    public final Executor executor;

    /**
     * Class Constructor.
     */
    public NetworkExecutor() {
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        // Four core and four maximum threads with an unbounded deque: at most four requests run at
        // once, and further ones wait in the queue instead of being rejected. The 10-second
        // keep-alive only matters for threads beyond the core count, and here there are none.
        ThreadPoolExecutor exec =
                new ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS,
                        workQueue);
        // make sure each thread starts as soon as it can
        exec.prestartAllCoreThreads();
        executor = exec;
    }

    public static class HttpErrorException extends Exception {

        public final int statusCode;
        public final String message;
        public final byte[] body;

        public HttpErrorException(int statusCode, String message, byte[] body) {
            this.statusCode = statusCode;
            this.message = message;
            // A null body becomes an empty array, so run can test body.length without a null
            // check.
            if (body == null) {
                this.body = new byte[0];
            } else {
                this.body = body;
            }
        }
    }

    public static class RequestRunnable implements Runnable {

        public final NetworkRequest request;

        public RequestRunnable(NetworkRequest request) {
            this.request = request;
        }

        public final byte[] executeRequest(NetworkRequest request) throws Exception {
            byte[] body = new byte[0];
            HttpURLConnection httpCon = (HttpURLConnection) new URL(request.url).openConnection();
            // populateParams runs here, on the worker thread, after the connection object exists
            // but before any header or body is written, so subclass fields are filled at send
            // time.
            request.populateParams();
            httpCon.setConnectTimeout(10000);
            httpCon.setReadTimeout(10000);
            httpCon.setUseCaches(false);
            httpCon.setDoInput(true);
            httpCon.setRequestMethod(this.request.method);
            if (request.method.equals("POST")
                    && request.body != null) {
                httpCon.setDoOutput(true);
                // The body is the JSONObject's string form, encoded with the platform default
                // charset (UTF-8 on Android). Its byte length fixes the streaming length, so
                // exactly these bytes must be written.
                byte[] b = request.body.toString().getBytes();
                httpCon.setFixedLengthStreamingMode(b.length);
                httpCon.addRequestProperty("Content-Type", "application/json; charset=utf-8");
                httpCon.addRequestProperty("Accept", "application/json; charset=utf-8");
                if (AppInfo.sessionId == null) {
                    // generated once and reused for all later requests
                    AppInfo.sessionId = UUID.randomUUID().toString();
                }
                httpCon.addRequestProperty("X-Helium-SessionID", AppInfo.sessionId);
                DataOutputStream dos = null;
                try {
                    dos = new DataOutputStream(httpCon.getOutputStream());
                    dos.write(b);
                } finally {
                    if (dos != null) {
                        try {
                            dos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            boolean ok;
            int code = httpCon.getResponseCode();
            if (code == -1) {
                throw new IOException(
                        "Could not retrieve response code from HttpUrlConnection.");
            }
            // A 204 becomes an HttpErrorException with an empty body, which run reports as No
            // Content with code 3 before any body handling.
            if (code == 204) {
                throw new HttpErrorException(code, "No bids for this auction", body);
            }
            // Only responses outside 1xx, 204 and 304 are read. For example, a 304 skips reading
            // and returns the empty body; run's JSON parse of that empty string then fails, so the
            // listener gets onSuccess with an empty JSONObject.
            ok = !(100 <= code && code < 200) && code != 204 && code != 304;
            if (ok) {
                InputStream errorStream;
                BufferedInputStream inputStream;
                // getInputStream throws for error statuses, so the error stream is read instead;
                // either way the bytes end up in body.
                try {
                    errorStream = httpCon.getInputStream();
                } catch (IOException ioException) {
                    errorStream = httpCon.getErrorStream();
                }
                if (errorStream != null) {
                    inputStream = new BufferedInputStream(errorStream);
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    int nRead;
                    byte[] data = new byte[4096];
                    while (-1 != (nRead = inputStream.read(data))) {
                        buffer.write(data, 0, nRead);
                    }
                    body = buffer.toByteArray();
                }
                // Non-2xx bodies are parsed as JSON for their message field, which defaults to
                // Network Error. A body that is not JSON throws JSONException here, and run's
                // generic catch reports it with code 2.
                if (code < 200 || code >= 300) {
                    JSONObject errorMessage = new JSONObject(new String(body));
                    String message = errorMessage.optString("message", "Network Error");
                    throw new HttpErrorException(code, message, body);
                }
                if (errorStream != null) {
                    try {
                        errorStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return body;
        }

        @Override
        public void run() {

            try {
                byte[] payload = executeRequest(request);

                if (payload != null) {
                    try {

                        // A 2xx body that is not valid JSON still counts as success and is
                        // delivered as an empty JSONObject.
                        JSONObject ok = new JSONObject(new String(payload));
                        request.listener.onSuccess(request, ok);
                    } catch (JSONException jsonEx) {
                        request.listener.onSuccess(request, new JSONObject());
                    }
                } else {
                    request.listener.onFailure(request, new NetworkError("Payload is null", 1));
                }
            } catch (IOException ioe) {
                request.listener.onFailure(request, new NetworkError(new StringBuilder("Exception while parsing the response: ")
                        .append(ioe.getMessage()).append(" ").toString(), 2));
            } catch (HttpErrorException httpErrorException) {
                // A 204 error stops here with code 3. Other HTTP errors carry message, status and
                // parsed body into a code 5 failure; when the body was empty, the content string
                // is empty.
                if (httpErrorException.statusCode == 204) {
                    request.listener.onFailure(request, new NetworkError("No Content", 3));
                    return;
                }
                String contentAsString = "";
                if (httpErrorException.body.length > 0) {
                    try {
                        contentAsString = httpErrorException.message + " : " + httpErrorException.statusCode + ": content :" + new JSONObject(new String(httpErrorException.body));
                    } catch (JSONException jsonEx) {
                        request.listener.onFailure(request, new NetworkError(new StringBuilder("Empty response body: ")
                                .append(jsonEx.getMessage()).append(" ").toString(), 2));
                        return;
                    }
                }
                request.listener.onFailure(request, new NetworkError("Network Exception: " + contentAsString + " ", 5));
            } catch (Exception e) {
                request.listener.onFailure(request, new NetworkError(new StringBuilder("Exception thrown while parsing the response: ")
                        .append(e.getMessage()).append(" ").toString(), 2));
            }
        }
    }
}
