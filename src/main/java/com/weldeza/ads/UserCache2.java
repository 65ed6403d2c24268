/*
 * A volatile static instance holds an atomic reference, so any thread can read or replace the
 * current user without locking.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current user read from the last config answer (ConfigResponseHandler creates the one instance).
 */
public class UserCache2 {
    public static volatile UserCache2 instance;

    public final AtomicReference<UserData.UserData2> currentUser = new AtomicReference<>();
}
