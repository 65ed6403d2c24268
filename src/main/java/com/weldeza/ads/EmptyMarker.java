/*
 * Declares an interface with no members, usable as a type marker.
 */
package com.weldeza.ads;

public interface EmptyMarker {
}
