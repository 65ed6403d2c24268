/*
 * Empty interface declaring no methods; implementing it adds only a type.
 */
package com.weldeza.ads;

public interface Marker8 {
}
