/*
 * Empty interface with no members, so it adds no behaviour of its own.
 */
package com.weldeza.ads;

public interface Tag2 {
}
