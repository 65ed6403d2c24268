/*
 * Only records the capacity it was given; there is no storage in this class.
 */
package com.weldeza.ads;

/**
 * A pool that holds at most its size in objects (SharedState2 makes one of 8 as its arguments).
 */
public class SizedPool {
    public final int size;

    public SizedPool(int size) {
        this.size = size;
    }
}
