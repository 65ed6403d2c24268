/*
 * Both methods return a new StringBuilder seeded with str, and newBuilder only delegates to
 * builderOf, so a change to builderOf affects both.
 */
package com.weldeza.ads;

public class StringUtil {

    /**
     * A builder that already holds str, ready for more appends.
     */
    public static StringBuilder builderOf(String str) {
        return new StringBuilder(str);
    }

    /**
     * The same as builderOf (the name SerialExecutor names its threads with).
     */
    public static StringBuilder newBuilder(String str) {
        return builderOf(str);
    }
}
