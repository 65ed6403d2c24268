package com.weldeza.ads;

/**
 * Empty generic interface, declaring no methods, with type parameter T.
 */
public interface TypedMarker<T> {
}
