package com.app.walk.core.common;

/**
 * Holds the identifier app.ads.CacheLookup adds to a type-3 request when one is set.
 */
public class IdentityStore {
    private static volatile IdentityStore instance;

    public String identifier;

    public static IdentityStore getInstance() {
        if (instance == null) {
            synchronized (IdentityStore.class) {
                if (instance == null) {
                    instance = new IdentityStore();
                }
            }
        }
        return instance;
    }
}
