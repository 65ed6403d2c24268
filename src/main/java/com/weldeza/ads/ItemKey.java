package com.weldeza.ads;

/**
 * The key that items are cached under (SortItemCache) and created from (ItemCompare.create).
 */
public class ItemKey {
}
