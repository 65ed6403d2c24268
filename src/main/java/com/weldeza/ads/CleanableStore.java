package com.weldeza.ads;

/**
 * A store whose expired entries can be removed.
 */
public interface CleanableStore {
    /**
     * Removes the expired entries and returns how many went.
     */
    int cleanUp();
}
