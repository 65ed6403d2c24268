package com.weldeza.ads;

public class StringUtil {

    /**
     * A builder that already holds str, ready for more appends.
     */
    public static StringBuilder builderOf(String str) {
        return new StringBuilder(str);
    }
}
