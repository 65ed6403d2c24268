package com.weldeza.ads;

/**
 * What a ContinuousClickRequest of mode 5 is made for; the tree names no member of it.
 */
public interface RequestTarget {
}
