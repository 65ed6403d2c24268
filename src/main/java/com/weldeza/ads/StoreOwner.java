/*
 * A plain HashMap that accepts null keys and does no locking of its own.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns a store of kept values; ViewCallback clears it.
 */
public class StoreOwner {
    public final Map<Object, Object> store = new HashMap<>();
}
