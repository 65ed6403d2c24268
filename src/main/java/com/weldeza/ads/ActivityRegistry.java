/*
 * Keeps one process-wide registry through the holder idiom: the nested Holder class builds
 * INSTANCE when it is first loaded, so every caller reaches the same listener list.
 */
package com.weldeza.ads;

import java.util.ArrayList;

/**
 * The listeners to the screens' navigation bars, one list for the process (ImmersionBarWrapper.release takes a
 * released state off it). The list is made when the first listener registers.
 */
public class ActivityRegistry {
    /**
     * Starts null rather than empty, so code that reads it before any listener has registered sees
     * null.
     */
    public ArrayList<BarListener> listeners;

    public static class Holder {
        public static final ActivityRegistry INSTANCE = new ActivityRegistry();
    }
}
