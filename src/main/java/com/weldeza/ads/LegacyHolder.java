/*
 * Deprecated Holder implementation with no members of its own.
 */
package com.weldeza.ads;

@Deprecated
public class LegacyHolder implements Holder {
}
