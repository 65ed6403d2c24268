/*
 * An empty interface; implementing it adds only the type, with no methods.
 */
package com.weldeza.ads;

public interface Tagged {
}
