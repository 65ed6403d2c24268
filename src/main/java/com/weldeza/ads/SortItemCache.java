/*
 * A single static HashMap with no locking, shared by the whole process; nothing here removes
 * entries.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Items already made, by key (TaskUtils.findOrCreateClass reads it).
 */
public class SortItemCache {
    public static final Map<ItemKey, SortItem> items = new HashMap<>();
}
