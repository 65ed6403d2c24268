package com.weldeza.ads;

public final class StringBuilderUtil {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder of(String s) {
        return newBuilder(s);
    }

    public static StringBuilder create(String s) {
        return newBuilder(s);
    }
}
