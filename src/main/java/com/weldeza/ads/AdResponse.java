/*
 * Extends AuthSession, which takes the id, with a final user name set once.
 */
package com.weldeza.ads;

/**
 * A Twitter session: its user's id and name.
 */
public class AdResponse extends AuthSession {
    public final String userName;

    public AdResponse(long id, String userName) {
        super(id);
        this.userName = userName;
    }
}
