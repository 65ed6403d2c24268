/*
 * Holds two mutable flags, both false until someone sets them.
 */
package com.app.walk.sdk.common;

/**
 * The app's start-up state as the task SDK keeps it: whether a user is logged in and whether the
 * SDK runs enabled.
 */
public class Tracker {

    public boolean loggedIn;
    public boolean enabled;
}
