/*
 * A one-method source: each call to load produces the value, typed as Object.
 */
package com.weldeza.ads;

/**
 * Loads a value when asked.
 */
public interface DataLoader {
    Object load();
}
