/*
 * Declares an interface with no members, usable only as a type tag.
 */
package com.weldeza.ads;

public interface Marker {
}
