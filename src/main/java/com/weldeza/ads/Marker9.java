/*
 * Declares no methods, so any type can implement it as a marker.
 */
package com.weldeza.ads;

public interface Marker9 {
}
