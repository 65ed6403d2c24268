/*
 * Empty marker interface in this package; it declares no methods.
 */
package com.weldeza.ads;

public interface AdtsMarker {
}
