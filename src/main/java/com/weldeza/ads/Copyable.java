package com.weldeza.ads;

/**
 * Marker interface for cloneable objects.
 */
public interface Copyable extends Cloneable {
}
