/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.weldeza.ads;

public interface ListenerMarker {
}
