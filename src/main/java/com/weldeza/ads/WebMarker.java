/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package com.weldeza.ads;

public interface WebMarker {
}
