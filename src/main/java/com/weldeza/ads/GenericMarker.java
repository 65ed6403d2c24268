/*
 * Empty generic interface: a type parameter with no methods, used only to tag types.
 */
package com.weldeza.ads;

public interface GenericMarker<T> {
}
