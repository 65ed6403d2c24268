/*
 * Immutable holder of a user id, fixed at construction.
 */
package com.weldeza.ads;

/**
 * A signed-in session, by the id of its user.
 */
public class AuthSession {
    public final long id;

    public AuthSession(long id) {
        this.id = id;
    }
}
