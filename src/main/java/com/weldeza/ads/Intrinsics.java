/*
 * Forwards each check to the Kotlin runtime's own Intrinsics and adds no behaviour of its own.
 */
package com.weldeza.ads;

/**
 * The null checks that Kotlin-compiled code makes, for the Java helpers that mirror it. Each check
 * throws the same exception the Kotlin runtime would.
 */
public class Intrinsics {

    public static void checkNotNullParameter(Object value, String paramName) {
        // Names paramName in the exception, so the failing argument can be found.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static String stringPlus(String self, Object other) {
        // Concatenates the two; a null self or other becomes the text null, so stringPlus(null, 1)
        // gives null1.
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
