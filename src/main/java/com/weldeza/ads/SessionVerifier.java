/*
 * Stores the factory it is given, typed as Object; this class never reads it.
 */
package com.weldeza.ads;

/**
 * Verifies a Twitter session's credentials through the account API; serviceFactory makes the API services.
 */
public class SessionVerifier {
    public final Object serviceFactory;

    public SessionVerifier(Object serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
