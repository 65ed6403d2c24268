/*
 * Uses an AtomicReference so that limits set by one thread are seen by the others.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the cache's size limits once they are known; limitsRef is empty until then.
 */
public class CacheLimitsProvider {
    public final AtomicReference<com.vungle.warren.YJekJy> limitsRef = new AtomicReference<>();
}
