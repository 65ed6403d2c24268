/*
 * Lazily builds one shared OkHttpClient; sharing it matters because an OkHttp client holds its own
 * connection pool and threads.
 */
package com.app.walk.sdk.ads;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client that pages' own requests (get/post through the bridge) go out on.
 */
public class HttpClientProvider {
    private static final HttpClientProvider INSTANCE = new HttpClientProvider();

    private OkHttpClient client;

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Created on first use, with 10 second timeouts.
     */
    public synchronized OkHttpClient getClient() {
        // The method lock makes concurrent first calls build only one client. A stalled connect,
        // read or write fails after 10 seconds.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
