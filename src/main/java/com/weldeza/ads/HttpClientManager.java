/*
 * Lazily creates one shared manager and, inside it, one OkHttp client with 15-second connect and
 * read timeouts and a single interceptor that applies the backend rewrite. getInstance uses
 * double-checked locking on the volatile field, and getClient is synchronized so two threads
 * cannot build two clients.
 */
package com.weldeza.ads;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client that the SDK's signed posts (HttpPostHelper) go out through, built on first use. Like the app's
 * client it follows the backend setting (HttpClientHolder.backendUrl): a request to a backend host goes to the
 * server named there.
 */
public class HttpClientManager {

    public static volatile HttpClientManager instance;

    public OkHttpClient client;

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        okhttp3.Request request = chain.request();
                        String url = request.url().toString();
                        String target = HttpClientHolder.backendUrl(url);
                        // HttpClientHolder.backendUrl returns the same string when no rewrite
                        // applies, so the equals test passes the original request on unchanged.
                        return chain.proceed(target.equals(url) ? request : request.newBuilder().url(target).build());
                    })
                    .build();
        }
        return client;
    }
}
