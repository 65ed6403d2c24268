package com.weldeza.ads;

/**
 * One entry of an {@link ItemHolder}'s item list. ItemHolder only keeps these in its list and reads no member of
 * them.
 */
public class ItemEntry {
}
