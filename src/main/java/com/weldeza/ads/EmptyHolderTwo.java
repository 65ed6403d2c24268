package com.weldeza.ads;

/**
 * Declares an empty class with no fields or methods.
 */
public class EmptyHolderTwo {
}
