/*
 * decode hands back exactly the string it receives, null included, so callers get the same text
 * they pass in.
 */
package com.weldeza.ads;

/**
 * The reader of the ad SDK's hidden strings (a deep link's scheme, a config value). The string obfuscation is not
 * reproduced: it decodes nothing and returns the text it is given, so a hidden string stays hidden.
 */
public final class EncodedStrings {

    /**
     * Only static members are used, so the class cannot be instantiated.
     */
    private EncodedStrings() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
