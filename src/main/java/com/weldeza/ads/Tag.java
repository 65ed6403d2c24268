/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.weldeza.ads;

public interface Tag {
}
