/*
 * Declares a marker interface with no methods; implementing it only tags a type.
 */
package com.weldeza.ads;

public interface AdMarker2 {
}
