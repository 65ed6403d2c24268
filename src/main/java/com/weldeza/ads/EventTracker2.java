/*
 * A single callback taking an action's name and value.
 */
package com.weldeza.ads;

/**
 * Reports an ad's user actions (such as a deep link that opened) by name, with an optional value.
 */
public interface EventTracker2 {
    void track(String action, String value);
}
