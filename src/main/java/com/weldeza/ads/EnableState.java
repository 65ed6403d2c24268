/*
 * Holds one flag, fixed at construction, that says whether the task manager acts.
 */
package com.weldeza.ads;

/**
 * Whether the task manager acts (set on every register start from its options).
 */
public class EnableState {
    public final boolean enabled;

    public EnableState(boolean enabled) {
        this.enabled = enabled;
    }
}
