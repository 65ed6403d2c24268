/*
 * Two static helpers; isEmpty treats null and zero-length strings alike, as TextUtils.isEmpty
 * does.
 */
package com.weldeza.ads;

import android.text.TextUtils;

/**
 * Null and empty checks of the task registry.
 */
public class CheckUtils {
    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
