/*
 * resolve returns its argument unchanged, including null.
 */
package com.weldeza.ads;

/**
 * The text of a message that AdColony's code logs (AdColonyInitializer): given as plain text, it is the text itself.
 */
public final class Strings2 {
    private Strings2() {
    }

    public static String resolve(String text) {
        return text;
    }
}
