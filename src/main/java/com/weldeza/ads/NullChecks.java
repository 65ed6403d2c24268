/*
 * Forwards each call unchanged to Kotlin's Intrinsics, so Java code gets the same null checks and
 * equality test as Kotlin code; nothing here adds logic of its own.
 */
package com.weldeza.ads;

/**
 * The null checks that Kotlin-compiled code makes, under the names the Java helpers call them by.
 * Each check throws the same exception the Kotlin runtime would.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * areEqual treats two nulls as equal and otherwise uses first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
