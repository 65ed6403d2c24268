/*
 * An empty class with no fields or methods.
 */
package com.weldeza.ads;

public class EmptyPlaceholder {
}
