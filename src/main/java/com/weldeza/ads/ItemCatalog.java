package com.weldeza.ads;

/**
 * The catalog whose items an {@link ItemOrderComparator} sorts (the comparator takes it but reads no member of it).
 */
public class ItemCatalog {
}
