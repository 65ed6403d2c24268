/*
 * A bundle of eight getters, each giving one part a service runs with, starting with the
 * ExecutorService its work runs on.
 */
package com.weldeza.ads;

import java.util.concurrent.ExecutorService;

/**
 * The parts a service runs with (ServiceProvider2 hands them out).
 */
public interface ServiceComponents {
    ExecutorService getExecutor();

    ServiceConfig getConfig();

    ServiceLogger getLogger();

    ServiceCache getCache();

    ServiceDecoder getDecoder();

    ServiceFetcher getFetcher();

    ServiceMonitor getMonitor();

    ServiceListener getListener();
}
