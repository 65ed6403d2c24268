/*
 * Builds one OkHttpClient from the config's connect, read and write timeouts, each with its own
 * unit; the client is made once in the constructor and kept for the object's life.
 */
package com.weldeza.ads;

import okhttp3.OkHttpClient;

/**
 * The HttpClient on OkHttp: an OkHttpClient with the config's connect, read and write timeouts.
 */
public class OkHttpClientImpl extends HttpClient {

    public final OkHttpClient client;

    public OkHttpClientImpl(HttpClientConfig config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, config.connectTimeoutUnit)
                .readTimeout(config.readTimeout, config.readTimeoutUnit)
                .writeTimeout(config.writeTimeout, config.writeTimeoutUnit)
                .build();
    }
}
