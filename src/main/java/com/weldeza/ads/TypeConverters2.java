/*
 * Delegates entirely to ConverterUtil.toMap, so its result, for null or empty input too, is
 * whatever that method returns.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * The string-list converter TableMigrator reads stored lists (headers, mirror urls) back with; the same storage
 * form as the database's ConverterUtil.
 */
public final class TypeConverters2 {

    public static List<String> fromString(String value) {
        return ConverterUtil.toMap(value);
    }
}
