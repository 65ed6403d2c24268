/*
 * Passes null to JsonValue, so a new item starts without a value.
 */
package com.weldeza.ads;

/**
 * One element of a CacheRegistry list, kept as it was read from json.
 */
public class CacheItem extends JsonValue<Object> {

    public CacheItem() {
        super(null);
    }
}
