/*
 * One inner UserData2 value sits in the public extra field; UserData2 has no members of its own.
 */
package com.weldeza.ads;

/**
 * The user data of a config answer (ConfigResponseHandler): the answer is read as either shape; the inner one is kept
 * as the current user (UserCache2) and carried in {@link #extra}.
 */
public class UserData {
    public UserData2 extra;

    public static class UserData2 {
    }
}
