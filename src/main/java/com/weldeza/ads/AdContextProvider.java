/*
 * Creates the one AdContext lazily and registers it as SdkManager's context provider as part of
 * creating it.
 */
package com.weldeza.ads;

/**
 * Gives the ad SDK's one AdContext, made on the first call from the context the SDK was started with, and hands it
 * to the SdkManager as its context provider.
 */
public final class AdContextProvider {

    private static volatile AdContext adContext;

    private AdContextProvider() {
    }

    public static AdContext getAdContext() {
        if (adContext == null) {
            // Double-checked locking: the volatile field lets the unlocked check see a fully built
            // instance, and the second check under the lock stops two threads from both building
            // one.
            synchronized (AdContextProvider.class) {
                if (adContext == null) {
                    // Needs SdkRuntime's context to be set first, because the AdContext
                    // constructor opens its settings store from that context.
                    adContext = new AdContext(SdkRuntime.getInstance().context);
                    SdkManager.getInstance().contextProvider = adContext;
                }
            }
        }
        return adContext;
    }
}
