/*
 * Holds a client config and a list of interceptors. The Builder collects both, and the Builder
 * constructor copies them into the client.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad SDK's HTTP requester, as HttpClientHolder2 hands it out; an implementation is made from a
 * HttpClientConfig. An API client (TaskRunnable2's Twitter check) is made from a Builder: its timeouts and the
 * interceptors its requests pass.
 */
public class HttpClient {
    public ClientConfig config;
    public final List<Object> interceptors = new ArrayList<>();

    public HttpClient() {
    }

    public HttpClient(Builder builder) {
        this.config = builder.config;
        // The interceptors are copied into the client's own list, so adding to the builder
        // afterwards does not change a built client; the config object is shared, not copied.
        this.interceptors.addAll(builder.interceptors);
    }

    public static class Builder {
        public ClientConfig config;
        public final List<Object> interceptors = new ArrayList<>();

        /**
         * setup only stores the config and returns nothing, so builder calls cannot be chained.
         */
        public void setup(ClientConfig config) {
            this.config = config;
        }
    }

    /** Connect, read and write timeouts, each with its unit. */
    public static class HttpClientConfig {
        public long connectTimeout;
        public TimeUnit connectTimeoutUnit;
        public long readTimeout;
        public TimeUnit readTimeoutUnit;
        public long writeTimeout;
        public TimeUnit writeTimeoutUnit;
    }
}
