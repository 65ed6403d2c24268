/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.weldeza.ads;

public interface ConfigMarker {
}
