/*
 * Process-wide static state, including a lazily built HttpClient backed by OkHttpClientImpl that
 * is created on the first request and returned on every later one.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * 静态工具类，用来获取 HttpClient 的单例实现.
 */
public class HttpClientHolder2 {

    public static String logTag;

    /**
     * Volatile, so a handler written on one thread is visible to readers on other threads.
     */
    public static volatile Handler mainHandler;

    public static HttpClient httpClient;

    public static boolean initialized;

    public static Context appContext;

    /**
     * 获取单例的 HTTP 请求器.
     */
    public static HttpClient getHttpClient() {
        // create client HTTP.
        if (httpClient == null) {
            HttpClient.HttpClientConfig config = new HttpClient.HttpClientConfig();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // All three timeouts are 10000 in MILLISECONDS, which is ten seconds each for connect,
            // read and write.
            config.connectTimeout = 10000L;
            config.connectTimeoutUnit = unit;
            config.readTimeout = 10000L;
            config.readTimeoutUnit = unit;
            config.writeTimeout = 10000L;
            config.writeTimeoutUnit = unit;

            OkHttpClientImpl clientImpl = new OkHttpClientImpl(config);

            // Cached in the static field so later calls skip construction and share this instance.
            httpClient = clientImpl;
        }

        return httpClient;
    }

}
