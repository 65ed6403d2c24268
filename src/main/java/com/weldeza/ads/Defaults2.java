/*
 * Holds one int constant, 0, set in a static block so callers do not inline it at compile time.
 */
package com.weldeza.ads;

public final class Defaults2 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
