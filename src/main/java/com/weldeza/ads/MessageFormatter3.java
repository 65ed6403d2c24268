package com.weldeza.ads;

/**
 * Joins a label and a text for the bound views (for example "Q: " and a question).
 */
public final class MessageFormatter3 {
    private MessageFormatter3() {
    }

    /**
     * The label followed by the text; a null text is written as "null".
     */
    public static String concat(String label, String text) {
        return label + text;
    }

    /**
     * The same as concat (RewardFactory.getCacheFile joins a folder and a name with it).
     */
    public static String join(String first, String second) {
        return concat(first, second);
    }
}
