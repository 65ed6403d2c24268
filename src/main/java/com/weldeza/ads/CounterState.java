/*
 * Mutable holder pairing a public on/off flag with a public integer count.
 */
package com.weldeza.ads;

public final class CounterState {
    public boolean enabled;
    public int count;
}
