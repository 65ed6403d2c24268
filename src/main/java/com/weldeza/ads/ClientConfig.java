package com.weldeza.ads;

/**
 * The timeouts of an API client, in ms.
 */
public class ClientConfig {
    public final long connectTimeoutMs;
    public final long readTimeoutMs;

    public ClientConfig(long connectTimeoutMs, long readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    public static ClientConfig defaults() {
        return new ClientConfig(10000L, 10000L);
    }
}
