/*
 * getCurrentUser returns null until a UserInfo is stored in currentUser; the AtomicReference makes
 * that write visible to every thread.
 */
package com.app.walk.core.common;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the task SDK's current user; empty until a login succeeds.
 */
public class UserSession {

    public static final AtomicReference<UserInfo> currentUser = new AtomicReference<>();

    public static UserInfo getCurrentUser() {
        return currentUser.get();
    }
}
