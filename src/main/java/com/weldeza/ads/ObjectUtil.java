/*
 * Gives a typed view of an untyped value without throwing: a type mismatch yields the caller's
 * default.
 */
package com.weldeza.ads;

/**
 * Reads an untyped value (an event's argument) as the given type.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** The value as the type, or the default when it is null or of another type. */
    public static <T> T cast(Object value, Class<T> type, T defaultValue) {
        // isInstance is false for null, so a null value also takes the default.
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return defaultValue;
    }
}
