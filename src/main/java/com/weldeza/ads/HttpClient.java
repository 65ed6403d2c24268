package com.weldeza.ads;

import java.util.concurrent.TimeUnit;

/**
 * The ad SDK's HTTP requester, as HttpClientHolder2 hands it out; an implementation is made from a
 * HttpClientConfig.
 */
public abstract class HttpClient {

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
