/*
 * Uninstantiable marker type; its private constructor leaves null as its only value.
 */
package com.weldeza.ads;

/**
 * Only tells a constructor overload apart (BitReader(byte[], int, ConstructorMarker)); passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
