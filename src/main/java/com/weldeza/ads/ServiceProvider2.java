package com.weldeza.ads;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor, config and logger copied from a Builder. The cache, decoder, fetcher,
 * monitor and listener accessors always return null, so callers must handle their absence.
 */
public class ServiceProvider2 implements ServiceComponents {
    public ExecutorService executor;
    public ServiceConfig config;
    public ServiceLogger logger;

    /**
     * Builder fields are copied once, so later changes to the builder do not reach this instance.
     */
    public ServiceProvider2(Builder builder) {
        executor = builder.executor;
        config = builder.config;
        logger = builder.logger;
    }

    @Override
    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public ServiceConfig getConfig() {
        return config;
    }

    @Override
    public ServiceLogger getLogger() {
        return logger;
    }

    @Override
    public ServiceCache getCache() {
        // Returns null, as do the four accessors after it.
        return null;
    }

    @Override
    public ServiceDecoder getDecoder() {
        return null;
    }

    @Override
    public ServiceFetcher getFetcher() {
        return null;
    }

    @Override
    public ServiceMonitor getMonitor() {
        return null;
    }

    @Override
    public ServiceListener getListener() {
        return null;
    }

    public static class Builder {
        public ExecutorService executor;
        public ServiceConfig config;
        public ServiceLogger logger;
    }
}
