/*
 * Holds one JSON object in an AtomicReference, so a value one thread sets is seen by threads that
 * read it.
 */
package com.weldeza.ads;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One entry of a cache load: the JSON object read for it (null while nothing was read).
 */
public class CacheEntry {
    public final AtomicReference<JSONObject> value = new AtomicReference<>();
}
