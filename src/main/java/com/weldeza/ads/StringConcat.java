package com.weldeza.ads;

public final class StringConcat {
    public static StringBuilder concat(String key1, String key2, String contentType, String requestId, String adDisplayMode) {
        return new StringBuilder().append(key1).append(key2).append(contentType).append(requestId).append(adDisplayMode);
    }

    /* The two parts as one text. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /* Appends the parts to the builder and gives its text. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
