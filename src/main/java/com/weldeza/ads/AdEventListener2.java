/*
 * Declares an empty listener interface that adds no methods for implementers.
 */
package com.weldeza.ads;

public interface AdEventListener2 {
}
