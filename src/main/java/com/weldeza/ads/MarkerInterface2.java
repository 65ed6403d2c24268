/*
 * Empty marker interface with no methods.
 */
package com.weldeza.ads;

public interface MarkerInterface2 {
}
