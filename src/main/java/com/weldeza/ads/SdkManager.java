/*
 * Holds the SDK's AdContext in one process-wide instance made when the class loads.
 */
package com.weldeza.ads;

/**
 * The ad SDK's manager, one for the process. contextProvider is the SDK's AdContext, set when it is made
 * (AdContextProvider.getAdContext); null until then, and AdInfoConverter treats the SDK as not ready.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    /**
     * Volatile, so a value set on one thread is seen on others without locks.
     */
    public volatile AdContext contextProvider;

    public static SdkManager getInstance() {
        return INSTANCE;
    }
}
